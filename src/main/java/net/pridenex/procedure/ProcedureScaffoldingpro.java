/*
 * Clears the block in front of the one at (x, y, z), as chosen by its facing, and then clears
 * scaffolding around the four possible cleared spots. executeProcedure is the only entry point. It
 * reads the coordinates and the world from the dependency map, then works in two passes that share
 * nothing but the world. The first pass reads the facing at (x, y, z), sets one adjacent position
 * to air and, on the server, drops one top item there. The second pass runs twelve fixed neighbour
 * checks and clears each scaffolding whose facing points into one of those four spots, with no
 * drops.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockScaffolding;
import net.pridenex.block.BlockScaffoldingtop;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A scaffolding broken by a player: removes the top in front of it, dropping it, and the
 * neighbouring scaffolding that faces into that top.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureScaffoldingpro extends ElementsPridenexMod.ModElement {

	/**
	 * The element holds no state. The constructor only passes the mod instance and a fixed number
	 * to the base class, and all behaviour lives in the static executeProcedure.
	 */
	public ProcedureScaffoldingpro(ElementsPridenexMod instance) {
		super(instance, 495);
	}

	/**
	 * Expects the keys x, y, z and world. All four checks run before any world access, so a
	 * missing or null entry logs one line to standard error and leaves the world untouched. The
	 * coordinates must be boxed Integers, because casting an Object to int unboxes it and throws
	 * ClassCastException for a Long or Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Scaffoldingpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Scaffoldingpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Scaffoldingpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Scaffoldingpro!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Remove the scaffolding top attached to this block and drop it as an item
		if ((new Object() {
			// Reads the block state at pos and returns the value of the first property named
			// "facing". A state without one, or any exception in the lookup, falls back to NORTH.
			// This same helper is repeated as a fresh anonymous class for every check below.
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					// The property found by name is cast to PropertyDirection. A "facing" property
					// of another type throws inside the try and so also ends in the NORTH
					// fallback.
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				// Because of this fallback, a position with no facing property, such as air,
				// counts as NORTH and sends control into the z + 1 branch.
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.NORTH) {
			// Each of the four branches rereads the facing of (x, y, z). Clearing an adjacent
			// block never changes that position, so at most one branch matches, and UP or DOWN
			// would match none. The cleared spot is always on the side opposite the facing: NORTH
			// clears z + 1, SOUTH z - 1, WEST x + 1, EAST x - 1.
			world.func_175698_g(new BlockPos(x, y, z + 1));
			// Removal runs in every case, but the item is only spawned on the server side. It is
			// one top block at the cleared position.
			if (!world.field_72995_K) {
				// The drop uses the integer coordinates directly, so it appears at the block's
				// corner rather than its centre. The next call gives it a pickup delay of 10
				// ticks.
				EntityItem entityToSpawn = new EntityItem(world, x, y, z + 1, new ItemStack(BlockScaffoldingtop.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.SOUTH) {
			// SOUTH case: for (5, 64, 5) the block at (5, 64, 4) is cleared and one top item drops
			// there.
			world.func_175698_g(new BlockPos(x, y, z - 1));
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z - 1, new ItemStack(BlockScaffoldingtop.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.WEST) {
			// WEST case mirrors NORTH along the x axis, clearing and dropping at x + 1.
			world.func_175698_g(new BlockPos(x + 1, y, z));
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 1, y, z, new ItemStack(BlockScaffoldingtop.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.EAST) {
			// EAST case clears and drops at x - 1, so the four branches together cover every
			// horizontal facing.
			world.func_175698_g(new BlockPos(x - 1, y, z));
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x - 1, y, z, new ItemStack(BlockScaffoldingtop.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		// Remove neighbouring scaffolding blocks facing into the removed top
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x + 1, y, z + 1))) == EnumFacing.EAST
				&& (world.func_180495_p(new BlockPos(x + 1, y, z + 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x + 1, z + 1) facing EAST points at (x, z + 1), the spot cleared for NORTH.
			// Neighbours are set to air with no item drop, unlike the first pass.
			world.func_175698_g(new BlockPos(x + 1, y, z + 1));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x - 1, y, z + 1))) == EnumFacing.WEST
				&& (world.func_180495_p(new BlockPos(x - 1, y, z + 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x - 1, z + 1) facing WEST also points at (x, z + 1).
			world.func_175698_g(new BlockPos(x - 1, y, z + 1));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z + 2))) == EnumFacing.SOUTH
				&& (world.func_180495_p(new BlockPos(x, y, z + 2)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x, z + 2) facing SOUTH is the third that can point at (x, z + 1). For (5, 64, 5), a
			// scaffolding at (5, 64, 7) facing SOUTH points at (5, 64, 6).
			world.func_175698_g(new BlockPos(x, y, z + 2));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z - 2))) == EnumFacing.NORTH
				&& (world.func_180495_p(new BlockPos(x, y, z - 2)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// The next three checks cover the SOUTH spot (x, z - 1). Here it is (x, z - 2) facing
			// NORTH.
			world.func_175698_g(new BlockPos(x, y, z - 2));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x + 1, y, z - 1))) == EnumFacing.EAST
				&& (world.func_180495_p(new BlockPos(x + 1, y, z - 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x + 1, z - 1) facing EAST points at (x, z - 1).
			world.func_175698_g(new BlockPos(x + 1, y, z - 1));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x - 1, y, z - 1))) == EnumFacing.WEST
				&& (world.func_180495_p(new BlockPos(x - 1, y, z - 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x - 1, z - 1) facing WEST points at (x, z - 1).
			world.func_175698_g(new BlockPos(x - 1, y, z - 1));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x + 2, y, z))) == EnumFacing.EAST
				&& (world.func_180495_p(new BlockPos(x + 2, y, z))).func_177230_c() == (BlockScaffolding.block
						.func_176223_P().func_177230_c())) {
			// The next three cover the WEST spot (x + 1, z). Here it is (x + 2, z) facing EAST.
			world.func_175698_g(new BlockPos(x + 2, y, z));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x + 1, y, z - 1))) == EnumFacing.NORTH
				&& (world.func_180495_p(new BlockPos(x + 1, y, z - 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x + 1, z - 1) is tested a second time, now for NORTH, which points at (x + 1, z).
			// If the EAST check already cleared it, the spot no longer holds scaffolding and this
			// test fails.
			world.func_175698_g(new BlockPos(x + 1, y, z - 1));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x + 1, y, z + 1))) == EnumFacing.SOUTH
				&& (world.func_180495_p(new BlockPos(x + 1, y, z + 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x + 1, z + 1) facing SOUTH points at (x + 1, z). Like the corner above, this spot
			// was already tested for EAST.
			world.func_175698_g(new BlockPos(x + 1, y, z + 1));
		}
		// (x - 2, z) is cleared when it faces WEST, its top being the (x - 1, z) one.
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x - 2, y, z))) == EnumFacing.WEST
				&& (world.func_180495_p(new BlockPos(x - 2, y, z))).func_177230_c() == (BlockScaffolding.block
						.func_176223_P().func_177230_c())) {
			// The last three checks cover the EAST spot (x - 1, z).
			world.func_175698_g(new BlockPos(x - 2, y, z));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x - 1, y, z - 1))) == EnumFacing.NORTH
				&& (world.func_180495_p(new BlockPos(x - 1, y, z - 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x - 1, z - 1) facing NORTH points at (x - 1, z). This corner was already tested for
			// WEST.
			world.func_175698_g(new BlockPos(x - 1, y, z - 1));
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x - 1, y, z + 1))) == EnumFacing.SOUTH
				&& (world.func_180495_p(new BlockPos(x - 1, y, z + 1)))
						.func_177230_c() == (BlockScaffolding.block.func_176223_P().func_177230_c())) {
			// (x - 1, z + 1) facing SOUTH points at (x - 1, z). Each check reads the world afresh,
			// so the only link between checks is a position an earlier one has already cleared.
			world.func_175698_g(new BlockPos(x - 1, y, z + 1));
		}
	}
}
