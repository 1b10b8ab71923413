package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Stand-in for the game (Minecraft 1.12.2): a count of one item with its damage and data. A stack
 * of nothing, of air or of a count of 0 or less is empty, and its item is the air item.
 */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block blockIn, int amount) {
		this(Item.func_150898_a(blockIn), amount);
	}

	public ItemStack(Item itemIn, int amount) {
		this.item = itemIn;
		this.stackSize = amount;
	}

	/** The stand-in's own: a stack loaded from its saved data. */
	public ItemStack(NBTTagCompound compound) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.getString("id"))), compound.getInteger("Count"));
		this.itemDamage = compound.getInteger("Damage");
		if (compound.hasKey("tag"))
			this.stackTagCompound = compound.getCompoundTag("tag");
	}

	/** The stand-in's own: the stack's saved data. */
	public NBTTagCompound writeToNBT(NBTTagCompound compound) {
		compound.setString("id", func_77973_b().getRegistryName().toString());
		compound.setInteger("Count", getCount());
		compound.setInteger("Damage", itemDamage);
		if (stackTagCompound != null)
			compound.setTag("tag", stackTagCompound);
		return compound;
	}

	/** The stand-in's own: whether the stack holds nothing. */
	public boolean isEmpty() {
		return item == null || item == Item.func_150898_a(Blocks.field_150350_a) || stackSize <= 0;
	}

	/** The stand-in's own: how many items the stack holds. */
	public int getCount() {
		return isEmpty() ? 0 : stackSize;
	}

	/** The stand-in's own: how many of this item one stack can hold. */
	public int getMaxStackSize() {
		return func_77973_b().getItemStackLimit();
	}

	public Item func_77973_b() {
		return isEmpty() ? Item.func_150898_a(Blocks.field_150350_a) : item;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, stackSize);
		copy.itemDamage = itemDamage;
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		this.stackTagCompound = nbt;
	}

	public void func_190920_e(int size) {
		this.stackSize = size;
	}

	public void func_190918_g(int quantity) {
		func_190920_e(stackSize - quantity);
	}

	/**
	 * Ignores rand and damager: no Unbreaking level can spare damage and an Unbreakable tag does
	 * not stop it, as both do in the game.
	 */
	public boolean func_96631_a(int amount, Random rand, EntityPlayerMP damager) {
		if (func_77958_k() <= 0)
			return false;
		func_77964_b(itemDamage + amount);
		return itemDamage > func_77958_k();
	}

	public void func_77964_b(int meta) {
		this.itemDamage = Math.max(meta, 0);
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public int func_77958_k() {
		return func_77973_b().getMaxDamage();
	}

	@Override
	public String toString() {
		// Prints count and registry name, where the game prints count, x, translation key, @ and
		// damage.
		return getCount() + " " + func_77973_b().getRegistryName();
	}
}
