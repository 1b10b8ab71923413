package net.minecraft.util;

/**
 * Stand-in for the game (Minecraft 1.12.2): how an item use ended.
 */
public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
