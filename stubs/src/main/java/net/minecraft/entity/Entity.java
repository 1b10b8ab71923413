package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Stand-in for the game (Minecraft 1.12.2): something in the world, with a position and a yaw.
 */
public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	private boolean sneaking;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
	}

	/** Yaw 0 is south, 90 west, 180 north and 270 east. */
	public EnumFacing func_174811_aO() {
		return EnumFacing.getHorizontal((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	/** The stand-in's own: the console's sneak command. */
	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}
}
