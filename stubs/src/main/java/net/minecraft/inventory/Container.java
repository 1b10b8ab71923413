package net.minecraft.inventory;

/**
 * Stand-in for the game (Minecraft 1.12.2): the server side of an inventory screen. The stand-in
 * opens no screens.
 */
public abstract class Container {
}
