package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Stand-in for the game (Minecraft 1.12.2): an entity with hands.
 */
public abstract class EntityLivingBase extends Entity {
	public EntityLivingBase(World worldIn) {
		super(worldIn);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public abstract ItemStack func_184586_b(EnumHand hand);
}
