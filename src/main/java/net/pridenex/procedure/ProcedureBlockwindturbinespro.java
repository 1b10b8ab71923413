/*
 * Drives a wind-turbine block from the item in slot 0 of the block entity at x, y, z. It records
 * whether that slot holds one of the two rotor items and how much durability is left, wears a big
 * rotor down hard when the ring of cells in front of the machine is obstructed, places a running
 * or idle rotor block on the side the machine faces, and clears that block when the slot is empty.
 * All shared state lives in the block entity's custom tag data under windgconditionslot,
 * windgrotorcondition, windgcondition and windgoffon, and this file only reads windgoffon. The
 * sections run in a fixed order within one call, so wear applied early changes what the later
 * placement and removal sections see.
 */
package net.pridenex.procedure;

import java.util.Random;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockBigrotor;
import net.pridenex.block.BlockBigrotoron;
import net.pridenex.block.BlockSmallrotor;
import net.pridenex.block.BlockSmallrotoron;
import net.pridenex.item.ItemBigrotoritem;
import net.pridenex.item.ItemSmallrotoritem;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds no fields. The constructor only passes the mod instance and the number 309 to the base
 * element, and all behaviour is in the static procedure, which needs no instance.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureBlockwindturbinespro extends ElementsPridenexMod.ModElement {
	public ProcedureBlockwindturbinespro(ElementsPridenexMod instance) {
		super(instance, 309);
	}

	/**
	 * Expects x, y and z as boxed Integer values and world as a World. It reads the machine's own
	 * block and block entity at that position and may replace, clear or re-tag the cell in front
	 * of it. Only the tag writes check the world's remote flag; block changes, item wear and
	 * sounds run on whichever side calls this.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// Each missing key is reported on standard error and ends the call before anything is read
		// or changed. The checks run in the order x, y, z, world, so only the first missing key is
		// reported.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Blockwindturbinespro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Blockwindturbinespro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Blockwindturbinespro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Blockwindturbinespro!");
			return;
		}
		// The casts unbox the map values, so a coordinate stored as anything other than an
		// Integer, for example a Double, throws ClassCastException here instead of being
		// converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The world is cast without a type check, so any other object under that key throws here.
		// Every BlockPos below is rebuilt from the plain int coordinates each time it is used.
		World world = (World) dependencies.get("world");
		// The inline helper returns the stack in the given slot only when the block entity is a
		// lockable loot inventory, and otherwise the shared empty stack, so a missing or different
		// block entity reads like an empty slot. Items are compared by identity of the Item,
		// ignoring count, damage and tag data.
		if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				// Looks up the block entity at the given position. sltid is the slot index, and
				// every call in this procedure passes 0.
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				else
					return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == new ItemStack(ItemSmallrotoritem.block, 1).func_77973_b()) {
			{
				// Tag data is written only when the world is not remote. The null check lets a
				// position without a block entity pass without any tag change.
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					// The state is read only so it can be passed as both old and new state in the
					// notification below.
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a("windgconditionslot", true);
					// Notifying with the same old and new state changes no block, but it tells
					// world listeners the position changed, so the updated block-entity data can
					// be sent on to clients.
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			{
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					// The stored double is maximum damage minus current damage of slot 0, read
					// before any wear in this call. For a rotor with maximum damage 200 and damage
					// 50 this stores 150.0. The helper is built twice, so slot 0 is read twice.
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("windgrotorcondition", new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								TileEntity inv = world.func_175625_s(pos);
								if (inv instanceof TileEntityLockableLoot)
									return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
								else
									return ItemStack.field_190927_a;
							}
						}.getItemStack(new BlockPos(x, y, z), 0).func_77958_k() - new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								TileEntity inv = world.func_175625_s(pos);
								if (inv instanceof TileEntityLockableLoot)
									return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
								else
									return ItemStack.field_190927_a;
							}
						}.getItemStack(new BlockPos(x, y, z), 0).func_77952_i());
					// A second notification follows the second tag write, so each rotor branch of
					// this section sends two updates.
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		} else if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				else
					return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == new ItemStack(ItemBigrotoritem.block, 1).func_77973_b()) {
			{
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a("windgconditionslot", true);
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			{
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("windgrotorcondition", new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								TileEntity inv = world.func_175625_s(pos);
								if (inv instanceof TileEntityLockableLoot)
									return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
								else
									return ItemStack.field_190927_a;
							}
						}.getItemStack(new BlockPos(x, y, z), 0).func_77958_k() - new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								TileEntity inv = world.func_175625_s(pos);
								if (inv instanceof TileEntityLockableLoot)
									return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
								else
									return ItemStack.field_190927_a;
							}
						}.getItemStack(new BlockPos(x, y, z), 0).func_77952_i());
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		} else {
			{
				// Reached when slot 0 holds anything other than the two rotor items, including an
				// empty slot or a missing inventory. The slot flag is cleared and the durability
				// tag set to 0.
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a("windgconditionslot", false);
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			{
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("windgrotorcondition", 0);
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		}
		// Obstruction wear applies only to the big rotor. For each facing, if windgoffon is set
		// and any of the eight cells ringing the cell in front of the machine is not air, the
		// rotor takes 500 damage at once. The four facing tests are separate ifs, but the block
		// has a single facing, so at most one fires per call.
		if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				else
					return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == new ItemStack(ItemBigrotoritem.block, 1).func_77973_b()) {
			// Facing comes from the first property named facing on the machine's block state. A
			// block without one, or any exception, yields NORTH, so such a block is handled as
			// north-facing throughout this procedure. For SOUTH the ring lies in the plane z + 1:
			// the eight cells at x - 1 to x + 1 and y - 1 to y + 1, excluding the centre (x, y, z
			// + 1), where the rotor block itself sits.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						// The cast to an EnumFacing property rests only on the property's name. A
						// value of another type raises an exception that the empty catch absorbs,
						// which falls through to the NORTH default.
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH && new Object() {
				// Reads a boolean tag, returning false when the position has no block entity or
				// the key is absent. An untagged machine therefore counts as switched off and the
				// wear is skipped.
				public boolean getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(new BlockPos(x, y, z), "windgoffon")
					&& (!world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c()
							.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
							|| (!world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c()
									.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
									|| (!world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c()
											.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
											|| (!world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_177230_c()
													.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
													|| (!world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c()
															.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
															|| (!world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1)).func_177230_c()
																	.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																	|| (!world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c()
																			.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																			|| !world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1)).func_177230_c()
																					.equals(Blocks.field_150350_a.func_176223_P().func_177230_c()))))))))) {
				{
					// Wear is applied directly to the stack held in slot 0, so the change lands in
					// the inventory itself. Enchantments aside, 500 is added to the damage, and
					// the call reports true once damage exceeds the maximum. A rotor with maximum
					// damage 300 at damage 20 goes to 520 and is consumed at once, while an item
					// that cannot be damaged reports false and is untouched.
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					// Only a lockable loot inventory is worn; a block entity of any other type
					// skips the wear entirely.
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
						// On true the stack shrinks by one and its damage is reset to 0, so a
						// stack of one becomes empty. The big-rotor placement section then no
						// longer matches, and the empty-slot section removes the rotor block in
						// this same call.
						if (stack != null && stack.func_96631_a(500, new Random(), null)) {
							stack.func_190918_g(1);
							// Resetting the damage lets a stack of several rotors continue with a
							// fresh one: count 3 at damage 520 becomes count 2 at damage 0.
							stack.func_77964_b(0);
						}
					}
				}
				// The anvil sound is looked up by name in the sound registry and played at the
				// machine's block coordinates whenever the ring is blocked, whether or not the
				// rotor broke.
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("block.anvil.place"))), SoundCategory.NEUTRAL,
						1, 1);
			}
			// North-facing variant, checking the eight cells around (x, y, z - 1).
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH && new Object() {
				public boolean getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(new BlockPos(x, y, z), "windgoffon")
					&& (!world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c()
							.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
							|| (!world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c()
									.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
									|| (!world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c()
											.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
											|| (!world.func_180495_p(new BlockPos(x - 1, y, z - 1)).func_177230_c()
													.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
													|| (!world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)).func_177230_c()
															.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
															|| (!world.func_180495_p(new BlockPos(x - 1, y + 1, z - 1)).func_177230_c()
																	.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																	|| (!world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)).func_177230_c()
																			.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																			|| !world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1)).func_177230_c()
																					.equals(Blocks.field_150350_a.func_176223_P().func_177230_c()))))))))) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
						// Any rotor whose maximum damage is below its current damage plus 500 is
						// consumed by this single hit.
						if (stack != null && stack.func_96631_a(500, new Random(), null)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					}
				}
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("block.anvil.place"))), SoundCategory.NEUTRAL,
						1, 1);
			}
			// West-facing variant: the ring lies in the plane x - 1, spanning y - 1 to y + 1 and z
			// - 1 to z + 1 around the rotor cell (x - 1, y, z).
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST && new Object() {
				public boolean getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(new BlockPos(x, y, z), "windgoffon")
					&& (!world.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_177230_c()
							.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
							|| (!world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c()
									.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
									|| (!world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_177230_c()
											.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
											|| (!world.func_180495_p(new BlockPos(x - 1, y, z - 1)).func_177230_c()
													.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
													|| (!world.func_180495_p(new BlockPos(x - 1, y + 1, z + 1)).func_177230_c()
															.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
															|| (!world.func_180495_p(new BlockPos(x - 1, y + 1, z - 1)).func_177230_c()
																	.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																	|| (!world.func_180495_p(new BlockPos(x - 1, y - 1, z + 1)).func_177230_c()
																			.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																			|| !world.func_180495_p(new BlockPos(x - 1, y - 1, z - 1)).func_177230_c()
																					.equals(Blocks.field_150350_a.func_176223_P().func_177230_c()))))))))) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
						if (stack != null && stack.func_96631_a(500, new Random(), null)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					}
				}
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("block.anvil.place"))), SoundCategory.NEUTRAL,
						1, 1);
			}
			// East-facing variant, ringing (x + 1, y, z). It applies the same 500-point wear but
			// plays no sound afterwards.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST && new Object() {
				public boolean getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(new BlockPos(x, y, z), "windgoffon")
					&& (!world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c()
							.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
							|| (!world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c()
									.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
									|| (!world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c()
											.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
											|| (!world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c()
													.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
													|| (!world.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)).func_177230_c()
															.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
															|| (!world.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)).func_177230_c()
																	.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																	|| (!world.func_180495_p(new BlockPos(x + 1, y - 1, z + 1)).func_177230_c()
																			.equals(Blocks.field_150350_a.func_176223_P().func_177230_c())
																			|| !world.func_180495_p(new BlockPos(x + 1, y - 1, z - 1)).func_177230_c()
																					.equals(Blocks.field_150350_a.func_176223_P().func_177230_c()))))))))) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
						// The stack change from east-facing wear persists in the inventory even
						// though no sound follows it.
						if (stack != null && stack.func_96631_a(500, new Random(), null)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					}
				}
			}
		}
		// Small rotor placement. The cell in front of the machine becomes the running rotor while
		// windgoffon is set and the idle rotor otherwise, and windgcondition records 1 or 0. Slot
		// 0 is read again here rather than reusing the earlier result.
		if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				else
					return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == new ItemStack(ItemSmallrotoritem.block, 1).func_77973_b()) {
			// South: the rotor block goes at z + 1, the same cell whose surrounding ring the wear
			// section checks.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				// The windgoffon flag picks the variant. When it is false or the block entity is
				// missing, the idle rotor is placed and neither the wear nor the song step runs.
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					// Setting the default state with flag 3, which notifies neighbours and sends
					// the change to clients, overwrites whatever occupies the cell. It repeats on
					// every call, so the rotor block is re-placed each time the procedure runs.
					world.func_180501_a(new BlockPos(x, y, z + 1), BlockSmallrotoron.block.func_176223_P(), 3);
					{
						// If the placed block has a facing property, it is set again with that
						// property turned to SOUTH. An exception, such as from a property that
						// does not take EnumFacing, is swallowed and leaves the default facing.
						try {
							// The state is read back after placement so the facing is applied to
							// the block actually placed.
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z + 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z + 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.SOUTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						// A running small rotor loses one point per call. With maximum damage 100
						// and damage 100, the next call makes it 101, reports true, shrinks the
						// stack and resets the damage, and the empty-slot section later in this
						// call then removes the rotor block just placed.
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						// windgcondition 1 marks a running small rotor. Big rotors store 2, and
						// idle or missing rotors store 0.
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 1);
							// The notification uses the machine's position, not the rotor cell,
							// because the tag lives on the machine's block entity.
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						// A fresh map carries the same four keys this procedure reads, with x, y
						// and z boxed as Integer, into the song procedure, which runs after the
						// tag update within this call.
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					// Off: the idle rotor replaces the cell with no wear, and windgcondition is
					// reset to 0.
					world.func_180501_a(new BlockPos(x, y, z + 1), BlockSmallrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z + 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z + 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.SOUTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
			// North: the same steps target (x, y, z - 1) with facing NORTH.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					world.func_180501_a(new BlockPos(x, y, z - 1), BlockSmallrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z - 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z - 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.NORTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							// Wear for the running north-facing small rotor, one point per call as
							// in the south case.
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 1);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					world.func_180501_a(new BlockPos(x, y, z - 1), BlockSmallrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z - 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z - 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.NORTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
			// West: the rotor cell is (x - 1, y, z) with facing WEST.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					world.func_180501_a(new BlockPos(x - 1, y, z), BlockSmallrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x - 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x - 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.WEST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 1);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					world.func_180501_a(new BlockPos(x - 1, y, z), BlockSmallrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x - 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x - 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.WEST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
			// East: the rotor cell is (x + 1, y, z) with facing EAST. Facing UP or DOWN matches
			// none of the four tests, so no small rotor is placed, though the slot tags were still
			// written.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					world.func_180501_a(new BlockPos(x + 1, y, z), BlockSmallrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x + 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x + 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.EAST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 1);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					world.func_180501_a(new BlockPos(x + 1, y, z), BlockSmallrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x + 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x + 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.EAST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
		}
		// Big rotor placement mirrors the small one with the big rotor blocks and windgcondition 2
		// while running. Because the wear section ran first, a big rotor consumed by obstruction
		// no longer matches here.
		if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				else
					return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == new ItemStack(ItemBigrotoritem.block, 1).func_77973_b()) {
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					// Running big rotor at z + 1 facing south. On top of any 500-point obstruction
					// wear, it also loses one point per running call.
					world.func_180501_a(new BlockPos(x, y, z + 1), BlockBigrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z + 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z + 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.SOUTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							// Without obstruction, a big rotor with maximum damage 1000 at damage
							// 0 survives 1000 running calls and is consumed on the 1001st, when
							// damage reaches 1001.
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							// The value 2 distinguishes a running big rotor from a running small
							// one, which stores 1.
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 2);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					// Idle big rotor: no wear, and windgcondition goes back to 0.
					world.func_180501_a(new BlockPos(x, y, z + 1), BlockBigrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z + 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z + 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.SOUTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					// North: the big rotor cell is (x, y, z - 1).
					world.func_180501_a(new BlockPos(x, y, z - 1), BlockBigrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z - 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z - 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.NORTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 2);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					world.func_180501_a(new BlockPos(x, y, z - 1), BlockBigrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z - 1));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z - 1),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.NORTH), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
			// West: the big rotor cell is (x - 1, y, z).
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					world.func_180501_a(new BlockPos(x - 1, y, z), BlockBigrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x - 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x - 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.WEST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 2);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					// Only the running west-facing big rotor plays this mod sound, at volume 0.25
					// and pitch 0.2, before the song procedure. The other facings and the small
					// rotor call the song procedure without it.
					world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation(("pridenex:industrialdecorsongwg"))), SoundCategory.NEUTRAL, (float) 0.25,
							(float) 0.2);
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					world.func_180501_a(new BlockPos(x - 1, y, z), BlockBigrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x - 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x - 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.WEST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
			// East: the big rotor cell is (x + 1, y, z).
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				if (new Object() {
					public boolean getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74767_n(tag);
						return false;
					}
				}.getValue(new BlockPos(x, y, z), "windgoffon")) {
					world.func_180501_a(new BlockPos(x + 1, y, z), BlockBigrotoron.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x + 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x + 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.EAST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = ((TileEntityLockableLoot) inv).func_70301_a(0);
							if (stack != null && stack.func_96631_a(1, new Random(), null)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 2);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						ProcedureSongwgpro.executeProcedure($_dependencies);
					}
				} else {
					// With windgoffon false nothing wears, so a switched-off machine keeps its
					// idle rotor for any number of calls.
					world.func_180501_a(new BlockPos(x + 1, y, z), BlockBigrotor.block.func_176223_P(), 3);
					{
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x + 1, y, z));
							for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x + 1, y, z),
											_bs.func_177226_a((IProperty<EnumFacing>) prop, EnumFacing.EAST), 3);
							}
						} catch (Exception e) {
						}
					}
					{
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("windgcondition", 0);
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					}
				}
			}
		}
		// Empty-slot cleanup. new ItemStack(Blocks.AIR) reports the air item, which is also what
		// an empty stack or a missing inventory reports, so this runs whenever slot 0 is empty,
		// including right after wear consumed the last rotor earlier in this call.
		if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				else
					return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
			// Facing UP or DOWN matches none of the four tests, so no cell is cleared and
			// windgcondition keeps its value.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				// The cell in front is set to air whatever it holds, not only a rotor block, so
				// any block put there while the slot is empty is removed on the next call.
				world.func_175698_g(new BlockPos(x, y, z + 1));
				{
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("windgcondition", 0);
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				// North: clears (x, y, z - 1).
				world.func_175698_g(new BlockPos(x, y, z - 1));
				{
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("windgcondition", 0);
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				// West: clears (x - 1, y, z).
				world.func_175698_g(new BlockPos(x - 1, y, z));
				{
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("windgcondition", 0);
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((IProperty<EnumFacing>) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				// East: clears (x + 1, y, z). In each facing, windgcondition returns to 0
				// afterwards and the machine's position is notified.
				world.func_175698_g(new BlockPos(x + 1, y, z));
				{
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("windgcondition", 0);
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
		}
	}
}
