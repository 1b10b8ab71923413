package net.minecraft.entity.player;

/**
 * Stand-in for the game (Minecraft 1.12.2): what a player may do; creative mode.
 */
public class PlayerCapabilities {
	public boolean field_75098_d;
}
