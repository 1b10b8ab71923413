package net.minecraft.util;

/**
 * Stand-in for the game (Minecraft 1.12.2): the hand an action is made with.
 */
public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
