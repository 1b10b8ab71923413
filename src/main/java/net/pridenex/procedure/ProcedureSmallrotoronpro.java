/*
 * Removes a rotor block at (x, y, z) depending on its four horizontal neighbours, taking the
 * coordinates and the world from the dependencies map. Each neighbour check runs on its own. The
 * rotor position is cleared when that neighbour is not the wind turbine block and its facing, read
 * through an anonymous helper, is not the one pointing back at the rotor. The checks share only
 * the world and coordinates, so their order doesn't change the outcome, and a later check may
 * clear a position that is already cleared.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockBlockwindturbines;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureSmallrotoronpro extends ElementsPridenexMod.ModElement {
	public ProcedureSmallrotoronpro(ElementsPridenexMod instance) {
		super(instance, 314);
	}

	/**
	 * Any missing key logs to stderr and returns before the world is touched, so a partial map
	 * never removes a block.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Smallrotoronpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Smallrotoronpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Smallrotoronpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Smallrotoronpro!");
			return;
		}
		// These casts unbox, so x, y and z must be stored as Integer; a Double or Long value
		// throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Each helper reads the "facing" property at pos, falling back to NORTH
		if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() != BlockBlockwindturbines.block
				.func_176223_P().func_177230_c()
				&& (new Object() {
					// Returns the value of the first property named "facing" on the state; any
					// exception during the lookup, including a failed cast, is swallowed and
					// yields NORTH.
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState blockState = world.func_180495_p(pos);
							for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
							}
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z - 1)) != EnumFacing.SOUTH)) {
			// Example: with air at z - 1, air isn't the turbine and has no facing, so the helper
			// gives NORTH, which differs from SOUTH, and the rotor is cleared; a turbine at z - 1
			// skips this branch whatever its facing.
			world.func_175698_g(new BlockPos(x, y, z));
		}
		if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != BlockBlockwindturbines.block
				.func_176223_P().func_177230_c()
				&& (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState blockState = world.func_180495_p(pos);
							for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
							}
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z + 1)) != EnumFacing.NORTH)) {
			// Same rule for z + 1, where a non-turbine neighbour facing NORTH is the only one that
			// keeps the rotor.
			world.func_175698_g(new BlockPos(x, y, z));
		}
		if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != BlockBlockwindturbines.block
				.func_176223_P().func_177230_c()
				&& (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState blockState = world.func_180495_p(pos);
							for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
							}
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x + 1, y, z)) != EnumFacing.WEST)) {
			// For x + 1 the exempt facing is WEST.
			world.func_175698_g(new BlockPos(x, y, z));
		}
		if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != BlockBlockwindturbines.block
				.func_176223_P().func_177230_c()
				&& (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState blockState = world.func_180495_p(pos);
							for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
							}
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x - 1, y, z)) != EnumFacing.EAST)) {
			// For x - 1 the exempt facing is EAST; after this last check the method returns with
			// no result.
			world.func_175698_g(new BlockPos(x, y, z));
		}
	}
}
