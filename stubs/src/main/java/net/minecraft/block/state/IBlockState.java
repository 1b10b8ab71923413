package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * Stand-in for the game (Minecraft 1.12.2): a block with a value for each of its properties.
 */
public interface IBlockState {
	Block func_177230_c();

	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	Collection<IProperty<?>> func_177227_a();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/**
	 * The game declares the value as {@code <V extends T> V}; the erasure is the same. A javac newer than 8 can no
	 * longer infer that form for the raw properties the procedures pass, so the stand-in takes any Comparable and
	 * checks the value when it is set.
	 */
	<T extends Comparable<T>> IBlockState func_177226_a(IProperty<T> property, Comparable<?> value);
}
