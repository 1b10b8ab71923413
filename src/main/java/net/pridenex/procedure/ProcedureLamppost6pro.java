/*
 * Builds a two-block lamppost from the block at (x, y, z): that position becomes Lamppost1 and the
 * one above becomes Lamppost6, turned to the original block's horizontal facing. executeProcedure
 * checks the dependency map, then tests the block below, then reads the original facing through a
 * helper that falls back to NORTH. Only after these checks does it overwrite anything. A facing of
 * UP or DOWN matches no branch, so nothing is placed.
 */
package net.pridenex.procedure;

import java.util.Iterator;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLamppost4;
import net.pridenex.block.BlockLamppost6;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureLamppost6pro extends ElementsPridenexMod.ModElement {

	public ProcedureLamppost6pro(ElementsPridenexMod instance) {
		super(instance, 353);
	}

	/**
	 * Needs "x", "y" and "z" as Integer values and "world" as a World. The first missing or null
	 * key is printed to standard error and ends the call with no world change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost6pro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost6pro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost6pro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost6pro!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Holds when the two tests agree. As long as Lamppost1 and Lamppost4 are different blocks
		// they cannot both match, so the build runs only when the block below is neither of them.
		if (!(world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == BlockLamppost1.block.func_176223_P().func_177230_c())
				== !(world.func_180495_p(new BlockPos(x, y - 1, z))
				.func_177230_c() == BlockLamppost4.block.func_176223_P().func_177230_c())) {
			// Each branch builds a new helper and reads the facing at (x, y, z) again. Nothing is
			// written between these reads, so they all see the same state and at most one branch
			// runs.
			if (new Object() {
				// Returns the value of the first property named "facing". A missing property, or
				// any exception such as a failed PropertyDirection cast, gives NORTH, so such a
				// block takes the first branch.
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
							IProperty<?> prop = it.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				// The facing was already read by the condition above, so overwriting this block
				// does not lose it.
				world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost6.block.func_176223_P(), 3);
				try {
					// Reads back the Lamppost6 state just placed at y + 1, so its facing is set on
					// top of that state.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
						IProperty<?> prop = it.next();
						// Matches by property name. If the upper block has no "facing" property it
						// keeps its default state, and a same-named property of another type
						// throws and is ignored.
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH),
									3);
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
							IProperty<?> prop = it.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				// Same placement as the north branch, with SOUTH written into the upper block's
				// facing.
				world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost6.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
						IProperty<?> prop = it.next();
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH),
									3);
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
							IProperty<?> prop = it.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				// Same placement again, writing WEST.
				world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost6.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
						IProperty<?> prop = it.next();
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
					}
				} catch (Exception e) {
				}
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
							IProperty<?> prop = it.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				// Last check, writing EAST; a facing of UP or DOWN fails it, so no block is
				// changed.
				world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost6.block.func_176223_P(), 3);
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (Iterator<IProperty<?>> it = _bs.func_177228_b().keySet().iterator(); it.hasNext(); ) {
						IProperty<?> prop = it.next();
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y + 1, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
					}
				} catch (Exception e) {
				}
			}
		}
	}

}
