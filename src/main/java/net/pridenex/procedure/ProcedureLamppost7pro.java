/*
 * Turns the block at x, y, z into Lamppost1 and places Lamppost7 on top, facing the same way the
 * original block faced, unless the block below is one of two lamppost types. The input arrives as
 * a map of named dependencies, each checked for null before use. The original facing comes from an
 * inline lookup of a property named "facing", repeated once per branch. Only the four horizontal
 * directions lead to any change. In each branch the facing is read before the first write, and the
 * upper block is rotated only after it has been placed.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLamppost4;
import net.pridenex.block.BlockLamppost7;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureLamppost7pro extends ElementsPridenexMod.ModElement {
	public ProcedureLamppost7pro(ElementsPridenexMod instance) {
		super(instance, 354);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// x, y, z and world are checked in that order; the first missing one is reported on
		// standard error and the procedure returns without touching the world.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost7pro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost7pro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost7pro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost7pro!");
			return;
		}
		// The coordinates must be boxed Integer values, since casting an Object to int unboxes an
		// Integer; any other number type throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Proceeds only when the block below is neither Lamppost1 nor Lamppost4
		if ((((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() != BlockLamppost1.block
				.func_176223_P().func_177230_c()) == ((world.func_180495_p(new BlockPos(x, y - 1, z)))
						.func_177230_c() != BlockLamppost4.block.func_176223_P().func_177230_c()))) {
			// The anonymous helper returns the value of the first property named "facing" at the
			// given position, and NORTH when there is none or when reading it throws, so a block
			// with no facing property takes this NORTH branch.
			if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if ((property.func_177701_a()).equals("facing"))
								return ((EnumFacing) blockstate.func_177229_b((PropertyDirection) property));
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == (EnumFacing.NORTH)) {
				// Facing was read in the condition before this write, so the base block's
				// direction survives being swapped for Lamppost1's default state.
				world.func_180501_a(new BlockPos(x, y, z),
						BlockLamppost1.block.func_176223_P(), 3);
				// The upper block starts in Lamppost7's default state, and the loop below then
				// turns it.
				world.func_180501_a(new BlockPos(x, y + 1, z),
						BlockLamppost7.block.func_176223_P(), 3);
				try {
					// The state is read back from y + 1 so the new facing is applied to the
					// Lamppost7 just placed; the loop stops at the first "facing" property, and if
					// none exists or the write throws, the upper block keeps its default facing.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
						if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
							IProperty _property = _propertyOfBlock;
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if ((property.func_177701_a()).equals("facing"))
								return ((EnumFacing) blockstate.func_177229_b((PropertyDirection) property));
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == (EnumFacing.SOUTH)) {
				// Same swap as the NORTH branch, with the upper block turned SOUTH; each else-if
				// repeats the lookup, which gives the same answer because no block has been
				// written yet.
				world.func_180501_a(new BlockPos(x, y, z),
						BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z),
						BlockLamppost7.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
						if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
							IProperty _property = _propertyOfBlock;
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if ((property.func_177701_a()).equals("facing"))
								return ((EnumFacing) blockstate.func_177229_b((PropertyDirection) property));
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == (EnumFacing.WEST)) {
				// WEST case, handled like the NORTH branch.
				world.func_180501_a(new BlockPos(x, y, z),
						BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z),
						BlockLamppost7.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
						if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
							IProperty _property = _propertyOfBlock;
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockstate = world.func_180495_p(pos);
						for (IProperty<?> property : blockstate.func_177228_b().keySet()) {
							if ((property.func_177701_a()).equals("facing"))
								return ((EnumFacing) blockstate.func_177229_b((PropertyDirection) property));
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == (EnumFacing.EAST)) {
				// EAST case; an UP or DOWN facing matches none of the four branches, so the world
				// is left unchanged.
				world.func_180501_a(new BlockPos(x, y, z),
						BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z),
						BlockLamppost7.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
						if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
							IProperty _property = _propertyOfBlock;
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
