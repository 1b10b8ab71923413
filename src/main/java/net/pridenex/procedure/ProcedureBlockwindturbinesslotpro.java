package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.item.ItemBigrotoritem;
import net.pridenex.item.ItemSmallrotoritem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The wind turbine's rotor slot: slot 0 of the TileEntityLockableLoot at (x, y, z) takes the rotor
 * in hand, and an empty hand takes it back.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureBlockwindturbinesslotpro extends ElementsPridenexMod.ModElement {
	public ProcedureBlockwindturbinesslotpro(ElementsPridenexMod instance) {
		super(instance, 313);
	}

	/**
	 * Needs "entity", "x", "y", "z" and "world". If any is missing, it logs to stderr and returns
	 * before changing anything. x, y and z must be boxed Integers, since the (int) cast on an
	 * Object unboxes an Integer and throws for any other Number type.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Blockwindturbinesslotpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Blockwindturbinesslotpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Blockwindturbinesslotpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Blockwindturbinesslotpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Blockwindturbinesslotpro!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Insert path runs only when slot 0's item is the same object as the item of
		// air. The helper returns the empty stack when the position has
		// no TileEntityLockableLoot.
		if (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof TileEntityLockableLoot)
					return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
				return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos(x, y, z),
				0).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
			// Entities that are not EntityLivingBase count as holding the empty stack, so
			// they never match a rotor.
			if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
					: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(ItemSmallrotoritem.block, 1)
							.func_77973_b()) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						// A copy of the hand's stack goes into slot 0, with its count set to 1.
						ItemStack stack = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77946_l();
						stack.func_190920_e(1);
						((TileEntityLockableLoot) inv).func_70299_a(0, stack);
					}
				}
				// Only a player not in creative mode loses one small rotor. Non-player
				// entities pay nothing.
				if (!(entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if ((entity instanceof EntityPlayer)) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemSmallrotoritem.block, 1).func_77973_b(), -1, 1, null);
					}
				}
			}
			// When slot 0 holds a rotor, an empty hand, compared with the air
			// item, takes it back.
		} else if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
					: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1)
							.func_77973_b()) {
				// The drop is spawned only on the server side, but slot 0 is reset below
				// on both sides.
				if (!world.field_72995_K) {
					// Dropped one block above the position, at the integer corner with no 0.5
					// offset. For example, (10, 64, -3) gives (10.0, 65.0, -3.0).
					EntityItem entityToSpawn = new EntityItem(world, x, y + 1, z,
							new Object() {
								public ItemStack getItemStack(BlockPos pos, int sltid) {
									TileEntity inv = world.func_175625_s(pos);
									if (inv instanceof TileEntityLockableLoot)
										return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
									return ItemStack.field_190927_a;
								}
							}.getItemStack(new BlockPos(x, y, z), 0));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = new ItemStack(Blocks.field_150350_a, 1);
						stack.func_190920_e(1);
						((TileEntityLockableLoot) inv).func_70299_a(0, stack);
					}
				}
			}
		// This check is independent of the small-rotor block above and reads the hand again, so it
		// sees any change made there in the same call.
		if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
				: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(ItemBigrotoritem.block, 1)
						.func_77973_b()) {
			// A big rotor is inserted only while slot 0 holds the air item, so
			// an occupied slot is never overwritten.
			if (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z),
					0).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1).func_77973_b()) {
				{
					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
					if (inv != null && inv instanceof TileEntityLockableLoot) {
						ItemStack stack = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77946_l();
						stack.func_190920_e(1);
						((TileEntityLockableLoot) inv).func_70299_a(0, stack);
					}
				}
				// Same cost rule as the small rotor: only players not in creative mode lose
				// one item.
				if (!(entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if ((entity instanceof EntityPlayer)) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemBigrotoritem.block, 1).func_77973_b(), -1, 1, null);
					}
				}
			}
		} else {
			// Reached only when the hand does not hold a big rotor. Any rotor in slot 0 is already
			// taken back by the empty-hand branch at the top, so this finds slot 0 empty.
			if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
					: ItemStack.field_190927_a)).func_77973_b() == new ItemStack(Blocks.field_150350_a, 1)
							.func_77973_b()) {
				if (new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						TileEntity inv = world.func_175625_s(pos);
						if (inv instanceof TileEntityLockableLoot)
							return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
						return ItemStack.field_190927_a;
					}
				}.getItemStack(new BlockPos(x, y, z),
						0).func_77973_b() == new ItemStack(ItemBigrotoritem.block, 1).func_77973_b()) {
					// Same spawn and reset order as the small-rotor removal: spawn on the
					// server side, then reset slot 0 on both sides.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x, y + 1,
								z, new Object() {
									public ItemStack getItemStack(BlockPos pos, int sltid) {
										TileEntity inv = world.func_175625_s(pos);
										if (inv instanceof TileEntityLockableLoot)
											return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
										return ItemStack.field_190927_a;
									}
								}.getItemStack(new BlockPos(x, y, z), 0));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
					{
						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
						if (inv != null && inv instanceof TileEntityLockableLoot) {
							ItemStack stack = new ItemStack(Blocks.field_150350_a, 1);
							stack.func_190920_e(1);
							((TileEntityLockableLoot) inv).func_70299_a(0, stack);
						}
					}
				}
			}
		}
	}
}
