package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * Stand-in for the game (Minecraft 1.12.2): saves and loads an inventory's stacks, under "Items" by
 * slot number.
 */
public class ItemStackHelper {
	public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) {
		NBTTagCompound items = new NBTTagCompound();
		for (int slot = 0; slot < list.size(); slot++)
			if (!list.get(slot).isEmpty())
				items.setTag(String.valueOf(slot), list.get(slot).writeToNBT(new NBTTagCompound()));
		// Keyed by slot number here; the game saves a list of stacks carrying Slot bytes.
		tag.setTag("Items", items);
		return tag;
	}

	public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
		NBTTagCompound items = tag.getCompoundTag("Items");
		for (String slot : items.getKeySet())
			if (Integer.parseInt(slot) < list.size())
				list.set(Integer.parseInt(slot), new ItemStack(items.getCompoundTag(slot)));
	}
}
