/*
 * Replaces the block at the given coordinates with one of eight rod blocks, chosen by the item on
 * the entity's stack, then turns it and takes one item. executeProcedure is the only entry point.
 * It reads entity, x, y, z and world from the dependency map and stops early if any of them is
 * missing. Eight independent checks each compare the stack's item with a sign or lamp block's
 * item. On a match, a check places the paired rod, sets its "facing" property opposite to the
 * entity's facing, and may remove one item from a player's inventory. Nothing is kept between
 * calls: every input comes from the map and the world.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLightbulbblock;
import net.pridenex.block.BlockRodwithSigndefuled;
import net.pridenex.block.BlockRodwithlamp;
import net.pridenex.block.BlockRodwithsign;
import net.pridenex.block.BlockRodwithsign2;
import net.pridenex.block.BlockRodwithsign3;
import net.pridenex.block.BlockRodwithsign4;
import net.pridenex.block.BlockRodwithsign5;
import net.pridenex.block.BlockRodwithsign6;
import net.pridenex.block.BlockSign1;
import net.pridenex.block.BlockSign2;
import net.pridenex.block.BlockSigndefuled;
import net.pridenex.block.BlockSing3;
import net.pridenex.block.BlockSing4;
import net.pridenex.block.BlockSing5;
import net.pridenex.block.BlockSing6;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds no fields. The constructor passes the mod instance and the number 303 to
 * ElementsPridenexMod.ModElement, and all the work happens in the static executeProcedure.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureWoodenrodpro extends ElementsPridenexMod.ModElement {
	public ProcedureWoodenrodpro(ElementsPridenexMod instance) {
		super(instance, 303);
	}

	/**
	 * Expects "entity" as an Entity, "x", "y" and "z" as boxed Integers, and "world" as a World.
	 * An absent key and a key mapped to null are treated the same way. The method returns nothing;
	 * its results are changes to the world and, for players, to the inventory.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in the order entity, x, y, z, world. Only the first missing value is
		// reported on System.err before returning. For example, with both x and world absent, only
		// x is named, and the world is not touched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Woodenrodpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Woodenrodpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Woodenrodpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Woodenrodpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Woodenrodpro!");
			return;
		}
		// The map is read a second time after the checks. A value of the wrong type throws
		// ClassCastException here, before any block is changed.
		Entity entity = (Entity) dependencies.get("entity");
		// Casting Object straight to int only unboxes an Integer. A Long or Double stored under
		// "x" throws instead of being converted, and the same holds for y and z.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The same x, y and z are used to build a new BlockPos at every step below. All placements
		// and reads therefore hit one position.
		World world = (World) dependencies.get("world");

		// For each held sign or lamp: replace the rod with the matching variant, turn it toward the entity and take one item
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSign1.block, 1).func_77973_b()) {
			// Overwrites whatever block stands at (x, y, z) with BlockRodwithsign's default state,
			// without checking the old block. That new state is what the facing step below reads
			// back and rotates.
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithsign.block.func_176223_P(), 3);
			{
				// The rod is set opposite to what func_174811_aO returns: SOUTH gives NORTH, WEST
				// gives EAST, EAST gives WEST, and the final else gives SOUTH. For example, an
				// entity facing WEST leaves the rod facing EAST. The method is called again for
				// each comparison, so at most four calls are made.
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					// The try covers the state read, the property search and the second placement.
					// Any exception thrown there is dropped, and the block keeps the default state
					// placed just above. Examples are the PropertyDirection cast failing or the
					// property not allowing the chosen direction.
					try {
						// The state is fetched after placement, so the properties examined belong
						// to the new rod block, not to the block that stood here before.
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						// The property is found by the name "facing" rather than by a field of a
						// known class. If the block has no property of that name, the loop ends
						// without a second placement and the rod stays in its default orientation.
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								// Writes a copy of the state with only the facing value changed.
								// The break stops the loop after the first property named
								// "facing".
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					// Same read, search and write as the SOUTH case; only the target direction
					// differs, here EAST.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					// EAST maps to WEST, mirroring the WEST case above.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					// Reached for NORTH and for any EnumFacing value not tested above, so SOUTH is
					// the fallback result.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			// The negated test together with the trailing instanceof reduces to one rule: the
			// entity is an EntityPlayer whose field_75098_d flag is false. Non-player living
			// entities, and players with the flag set, keep their item. The rod has already been
			// placed and rotated in every case.
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSign1.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// A separate if rather than else-if, so the stack is read again after an earlier branch
		// may have placed a block and removed an item. Only the objects returned by func_77973_b
		// are compared, by reference, so any other data on the stack is ignored. Entities that are
		// not EntityLivingBase fall back to ItemStack.field_190927_a.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSign2.block, 1).func_77973_b()) {
			// BlockSign2 pairs with BlockRodwithsign2. The facing and item-removal steps that
			// follow match the first branch.
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithsign2.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			// The item removed is BlockSign2's, the same one tested above, so the player gives up
			// the item that caused this placement.
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSign2.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// BlockSing3 pairs with BlockRodwithsign3. The pattern continues through BlockSing6 and
		// BlockRodwithsign6 in the branches below.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSing3.block, 1).func_77973_b()) {
			// Like every branch, this replaces the block outright, so whatever stood at the
			// position is lost even if the rotation that follows fails.
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithsign3.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSing3.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// BlockSing4 places BlockRodwithsign4. The held item is still matched by object identity
		// alone.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSing4.block, 1).func_77973_b()) {
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithsign4.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			// Removal uses BlockSing4's item, matching the test that opened this branch.
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSing4.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// BlockSing5 places BlockRodwithsign5, with the same four-way facing rule.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSing5.block, 1).func_77973_b()) {
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithsign5.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSing5.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// BlockSing6 places BlockRodwithsign6.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSing6.block, 1).func_77973_b()) {
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithsign6.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			// Only players whose field_75098_d flag is false lose a BlockSing6 item here.
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSing6.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// BlockSigndefuled pairs with BlockRodwithSigndefuled. The two class names are used
		// exactly as written.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockSigndefuled.block, 1).func_77973_b()) {
			// The default state of BlockRodwithSigndefuled is placed first and rotated afterwards,
			// as in the other branches.
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithSigndefuled.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockSigndefuled.block, 1).func_77973_b(), -1, 1, null);
			}
		}
		// The only branch that does not use a sign: BlockLightbulbblock's item places
		// BlockRodwithlamp, with the same facing and removal rules.
		if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BlockLightbulbblock.block, 1).func_77973_b()) {
			// If BlockRodwithlamp has no "facing" property, the search below finds nothing, and
			// the lamp rod keeps its default state.
			world.func_180501_a(new BlockPos(x, y, z), BlockRodwithlamp.block.func_176223_P(), 3);
			{
				if (entity.func_174811_aO() == EnumFacing.SOUTH) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.WEST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else if (entity.func_174811_aO() == EnumFacing.EAST) {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
							if (_property.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
			// Removes BlockLightbulbblock's item, the one matched for this branch. After this, the
			// method ends with no further checks.
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					&& entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(BlockLightbulbblock.block, 1).func_77973_b(), -1, 1, null);
			}
		}
	}
}
