package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Stand-in for the game (Minecraft 1.12.2): a property of a block state.
 */
public interface IProperty<T extends Comparable<T>> {
	String func_177701_a();

	/** The stand-in's own: the values the property takes, the first being the default. */
	Collection<T> getAllowedValues();
}
