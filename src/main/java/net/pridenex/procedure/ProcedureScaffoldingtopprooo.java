/*
 * Takes a block position from the dependency map and inspects its four horizontal neighbours one
 * at a time. A neighbour is passed to world.func_175698_g only if its block equals the
 * BlockScaffolding block and its "facing" points outward from the centre: SOUTH at z+1, NORTH at
 * z-1, EAST at x+1, WEST at x-1. Facing is read through a freshly built anonymous helper in each
 * check, and a missing or unreadable facing counts as NORTH.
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
public class ProcedureScaffoldingtopprooo extends ElementsPridenexMod.ModElement {
	public ProcedureScaffoldingtopprooo(ElementsPridenexMod instance) {
		super(instance, 442);
	}

	/**
	 * Needs Integer entries x, y, z and a World under world. Nothing is returned; its only effect
	 * is the func_175698_g calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entry logs to stderr and aborts the whole procedure, so no neighbour is
		// examined.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Scaffoldingtopprooo!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Scaffoldingtopprooo!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Scaffoldingtopprooo!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Scaffoldingtopprooo!");
			return;
		}
		// Unboxing through (int) requires the stored object to be an Integer; any other number
		// type fails with ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		{
			// The helper returns the value of the property named "facing" if the state has one.
			// Any exception, such as a facing property that is not a PropertyDirection, is caught
			// and turned into NORTH.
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
				// Both conditions use && so the block comparison, which is a reference check
				// against BlockScaffolding's default-state block, is evaluated only after the
				// facing matches.
				world.func_175698_g(new BlockPos(x, y, (z + 1)));
			}
		}
		{
			// Example: with x=0, y=70, z=0 this tests (0, 70, -1). Since missing facing defaults
			// to NORTH, a scaffolding block there without a facing property would pass the facing
			// test.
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
			// x+1 neighbour, which must report EAST.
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
			// x-1 neighbour, which must report WEST.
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
