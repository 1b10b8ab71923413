package net.minecraft.util;

/**
 * Stand-in for the game (Minecraft 1.12.2): the sound volume channels the mod plays on.
 */
public enum SoundCategory {
	NEUTRAL
}
