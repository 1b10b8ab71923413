/*
 * For the block position given in the dependency map, checks the four horizontal neighbours in the
 * order z+1, z-1, x+1, x-1. It calls world.func_175698_g on each neighbour whose block is the
 * BlockScaffolding block and whose "facing" property points away from the centre. Each check
 * builds its own anonymous object whose getEnumFacing reads one position's facing, with NORTH as
 * the fallback. The checks share only x, y, z and world and do not depend on each other's results.
 */
package net.pridenex.procedure;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockScaffolding;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureScaffoldingtopproo extends ElementsPridenexMod.ModElement {
	public ProcedureScaffoldingtopproo(ElementsPridenexMod instance) {
		super(instance, 441);
	}

	/**
	 * Static entry point; expects the keys x, y and z with Integer values and the key world with a
	 * World value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world, and the first absent or null one
		// prints an error and returns before the world is read. So a map missing both y and world
		// reports only y.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Scaffoldingtopproo!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Scaffoldingtopproo!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Scaffoldingtopproo!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Scaffoldingtopproo!");
			return;
		}
		// The cast unboxes an Integer; a Long or Double stored under these keys throws
		// ClassCastException instead of being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		{
			// getEnumFacing walks the state's property-map keys and returns the value of the first
			// one named "facing". It returns NORTH when no such key exists or when any exception
			// is thrown, for example if that property is not a PropertyDirection.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

						IProperty<?> prop;
						do {
							if (!iterator.hasNext()) {
								return EnumFacing.NORTH;
							}

							prop = (IProperty) iterator.next();
						} while (!prop.func_177701_a().equals("facing"));

						return (EnumFacing) _bs.func_177229_b((IProperty) ((PropertyDirection) prop));
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}
					.getEnumFacing(new BlockPos(x, y, (z + 1))) == (EnumFacing.SOUTH)
					&& world.func_180495_p(new BlockPos(x, y, (z + 1)))
							.func_177230_c() == BlockScaffolding.block.func_176223_P().func_177230_c()) {
				// Reached only when both tests pass. The facing test runs first, and the block
				// test compares the neighbour's block by reference with the block of
				// BlockScaffolding's default state.
				world.func_175698_g(new BlockPos(x, y, (z + 1)));
			}
		}
		{
			// Example: for x=10, y=64, z=-5 this checks (10, 64, -6) for NORTH. A neighbour with
			// no facing property also reads as NORTH, so for such a block the block comparison
			// alone decides.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

						IProperty<?> prop;
						do {
							if (!iterator.hasNext()) {
								return EnumFacing.NORTH;
							}

							prop = (IProperty) iterator.next();
						} while (!prop.func_177701_a().equals("facing"));

						return (EnumFacing) _bs.func_177229_b((IProperty) ((PropertyDirection) prop));
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}
					.getEnumFacing(new BlockPos(x, y, (z - 1))) == (EnumFacing.NORTH)
					&& world.func_180495_p(new BlockPos(x, y, (z - 1)))
							.func_177230_c() == BlockScaffolding.block.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos(x, y, (z - 1)));
			}
		}
		{
			// At x+1 the required facing is EAST, again pointing away from (x, y, z).
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

						IProperty<?> prop;
						do {
							if (!iterator.hasNext()) {
								return EnumFacing.NORTH;
							}

							prop = (IProperty) iterator.next();
						} while (!prop.func_177701_a().equals("facing"));

						return (EnumFacing) _bs.func_177229_b((IProperty) ((PropertyDirection) prop));
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}
					.getEnumFacing(new BlockPos((x + 1), y, z)) == (EnumFacing.EAST)
					&& world.func_180495_p(new BlockPos((x + 1), y, z))
							.func_177230_c() == BlockScaffolding.block.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((x + 1), y, z));
			}
		}
		{
			// The x-1 neighbour must face WEST; this check runs whatever the three before it did.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

						IProperty<?> prop;
						do {
							if (!iterator.hasNext()) {
								return EnumFacing.NORTH;
							}

							prop = (IProperty) iterator.next();
						} while (!prop.func_177701_a().equals("facing"));

						return (EnumFacing) _bs.func_177229_b((IProperty) ((PropertyDirection) prop));
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}
					.getEnumFacing(new BlockPos((x - 1), y, z)) == (EnumFacing.WEST)
					&& world.func_180495_p(new BlockPos((x - 1), y, z))
							.func_177230_c() == BlockScaffolding.block.func_176223_P().func_177230_c()) {
				world.func_175698_g(new BlockPos((x - 1), y, z));
			}
		}
	}
}
