/*
 * Reads x, y, z and world from the dependency map and acts only when world.func_175623_d is false
 * for the position below. It then branches on the "facing" of the block at (x, y, z). For WEST or
 * EAST it places the BlockShelvingsupport default state one block above, sets that new state's
 * facing to WEST, and calls func_175698_g on (x, y, z). For NORTH or SOUTH it does the same but
 * sets facing to NORTH. All facing reads of (x, y, z) happen before anything is placed or removed.
 */
package net.pridenex.procedure;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockShelvingsupport;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureShelvingsupportKoghdaBlokDobavlien extends ElementsPridenexMod.ModElement {
	public ProcedureShelvingsupportKoghdaBlokDobavlien(ElementsPridenexMod instance) {
		super(instance, 562);
	}

	/**
	 * Static entry point; requires the Integer entries x, y, z and the World entry world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in order, and the first missing one logs an error and returns with
		// the world unchanged.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ShelvingsupportKoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ShelvingsupportKoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ShelvingsupportKoghdaBlokDobavlien!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ShelvingsupportKoghdaBlokDobavlien!");
			return;
		}
		// An entry that is not an Integer throws ClassCastException at this unboxing cast.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Nothing happens at all when func_175623_d reports true for (x, y-1, z).
		if ((!(world.func_175623_d(new BlockPos(x, (y - 1), z))))) {
			// Each getEnumFacing returns the "facing" value of the given state, or NORTH if there
			// is none or reading it throws. Together with the next test, this sends any facing
			// other than NORTH or SOUTH into the inner branch. A block with no facing therefore
			// takes the else branch.
			if (((new Object() {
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
					.getEnumFacing(new BlockPos(x, y, z)) != (EnumFacing.NORTH))
					&& (new Object() {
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
							.getEnumFacing(new BlockPos(x, y, z)) != (EnumFacing.SOUTH)))) {
				// Inside, only WEST or EAST acts. UP or DOWN passes the outer test but fails this
				// one, so nothing is placed or removed.
				if (((new Object() {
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
						.getEnumFacing(new BlockPos(x, y, z)) == (EnumFacing.WEST))
						|| (new Object() {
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
								.getEnumFacing(new BlockPos(x, y, z)) == (EnumFacing.EAST)))) {
					// Flag 3 is passed with the default state; the facing is adjusted in a second
					// call below.
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							BlockShelvingsupport.block.func_176223_P(), 3);
					{
						try {
							// The state is re-read after placement so _bs is whatever now occupies
							// (x, y+1, z). If that state has no "facing" key, the loop ends
							// without a second call.
							IBlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
							UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

							while (iterator.hasNext()) {
								IProperty<?> prop = (IProperty) iterator.next();
								if (prop.func_177701_a().equals("facing")) {
									// Example: a block at (x, y, z) facing EAST or WEST leads
									// here, and the block above is set to face WEST. The break
									// stops after the first "facing" key, and any exception is
									// swallowed, leaving the default facing.
									world.func_180501_a(new BlockPos(x, (y + 1), z), _bs
											.func_177226_a((IProperty) ((PropertyDirection) prop), EnumFacing.WEST),
											3);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
					// Runs after the placement and the facing update, so it never affects the
					// facing reads above.
					world.func_175698_g(new BlockPos(x, y, z));
				}
			} else {
				// Example: facing NORTH, facing SOUTH, or a state with no facing property (read as
				// NORTH) arrives here.
				world.func_180501_a(new BlockPos(x, (y + 1), z),
						BlockShelvingsupport.block.func_176223_P(), 3);
				{
					try {
						// As in the other branch, the newly placed state is read back before its
						// facing is set.
						IBlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
						UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

						while (iterator.hasNext()) {
							IProperty<?> prop = (IProperty) iterator.next();
							if (prop.func_177701_a().equals("facing")) {
								// This branch always orients the block above NORTH, whether the
								// original faced NORTH or SOUTH.
								world.func_180501_a(new BlockPos(x, (y + 1), z), _bs
										.func_177226_a((IProperty) ((PropertyDirection) prop), EnumFacing.NORTH),
										3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
				// func_175698_g on the original position is the last step of this branch, as in
				// the WEST/EAST branch.
				world.func_175698_g(new BlockPos(x, y, z));
			}
		}
	}
}
