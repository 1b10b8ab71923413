package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for the game (Minecraft 1.12.2): an item lying in the world, as a drop.
 */
public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		super(worldIn);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.stack = stack;
	}

	/**
	 * Ticks are ignored; the game sets how long until the item can be picked up.
	 */
	public void func_174867_a(int ticks) {
	}

	/** The stand-in's own: the dropped stack. */
	public ItemStack getItem() {
		return stack;
	}
}
