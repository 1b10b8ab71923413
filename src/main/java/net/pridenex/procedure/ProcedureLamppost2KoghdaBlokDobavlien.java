/*
 * Rebuilds a two-block lamppost at (x, y, z) unless the block beneath is BlockLamppost1 or
 * BlockLamppost4. It reads the "facing" value of the block now at (x, y, z) and places
 * BlockLamppost1 there and BlockLamppost2 one block up. It then gives the upper block that same
 * facing. The four else-if branches differ only in the horizontal direction they test and write.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLamppost2;
import net.pridenex.block.BlockLamppost4;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureLamppost2KoghdaBlokDobavlien extends ElementsPridenexMod.ModElement {
	public ProcedureLamppost2KoghdaBlokDobavlien(ElementsPridenexMod instance) {
		super(instance, 215);
	}

	/**
	 * A missing key logs to stderr and returns before any world access. x, y and z must be boxed
	 * Integers, or the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost2KoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost2KoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost2KoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost2KoghdaBlokDobavlien!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Proceeds only when the block below is neither type. With neither, !a == !b is true ==
		// true, negated to false, so there is no return. With one match it is false == true,
		// negated to true, and the method returns.
		if (!(!(world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == BlockLamppost1.block
				.func_176223_P().func_177230_c()) == !(world.func_180495_p(new BlockPos(x, y - 1, z))
						.func_177230_c() == BlockLamppost4.block.func_176223_P().func_177230_c())))
			return;
		// The helper returns the value of the first property named "facing". If there is no such
		// property, or the read or the PropertyDirection cast throws, it falls back to NORTH, so a
		// block without a facing takes this first branch.
		if (new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
			// Both placements use default states and overwrite whatever was at the two positions.
			// The upper block is then read back so that its facing can be set.
			world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost2.block.func_176223_P(),
					3);
			{
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					// Only the first property named "facing" is rewritten. If BlockLamppost2
					// declares none, the loop ends and the upper block keeps its default facing. A
					// failing cast is swallowed by the empty catch.
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		} else if (new Object() {
			// Each branch builds a fresh helper and reads the facing again. The world is unchanged
			// since the earlier tests, so the same value is now compared with SOUTH.
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
			world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost2.block.func_176223_P(),
					3);
			{
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		} else if (new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
			world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost2.block.func_176223_P(),
					3);
			{
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		} else if (new Object() {
			// A facing of UP or DOWN matches none of the four branches, so the method then changes
			// nothing.
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
			world.func_180501_a(new BlockPos(x, y, z), BlockLamppost1.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), BlockLamppost2.block.func_176223_P(),
					3);
			{
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y + 1, z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
