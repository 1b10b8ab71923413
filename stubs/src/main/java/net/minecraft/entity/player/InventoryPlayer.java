package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * Stand-in for the game (Minecraft 1.12.2): a player's 36 slots, the selected one being the main
 * hand.
 */
public class InventoryPlayer {
	public final NonNullList<ItemStack> mainInventory = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public int currentItem;

	/**
	 * Takes up to removeCount of the item (any item for null) from the slots in order; meta -1 and a
	 * null tag match any. The stacks shrink in place, and a slot left empty is cleared.
	 */
	public int func_174925_a(Item itemIn, int meta, int removeCount, NBTTagCompound tag) {
		int removed = 0;
		for (int slot = 0; slot < mainInventory.size(); slot++) {
			ItemStack stack = mainInventory.get(slot);
			// Checks only the 36 main slots and the whole tag; the game also checks armour, off
			// hand and cursor, and any tag containing the given one.
			if (stack.isEmpty() || itemIn != null && stack.func_77973_b() != itemIn || meta > -1 && stack.func_77952_i() != meta
					|| tag != null && !tag.toString().equals(String.valueOf(stack.func_77978_p())))
				continue;
			int taken = removeCount <= 0 ? stack.getCount() : Math.min(removeCount - removed, stack.getCount());
			removed += taken;
			if (removeCount != 0) {
				stack.func_190918_g(taken);
				if (stack.isEmpty())
					mainInventory.set(slot, ItemStack.field_190927_a);
				if (removeCount > 0 && removed >= removeCount)
					return removed;
			}
		}
		return removed;
	}
}
