package net.minecraft.entity.player;

import net.minecraft.world.World;

/**
 * Stand-in for the game (Minecraft 1.12.2): the player as the server sees it.
 */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World worldIn) {
		super(worldIn);
	}
}
