package net.minecraft.world;

/**
 * Stand-in for the game (Minecraft 1.12.2): the game modes the mod switches between.
 */
public enum GameType {
	SURVIVAL, CREATIVE
}
