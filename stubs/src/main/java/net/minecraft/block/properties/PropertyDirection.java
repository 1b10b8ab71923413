package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableList;

import net.minecraft.util.EnumFacing;

/**
 * Stand-in for the game (Minecraft 1.12.2): a property whose values are directions.
 */
public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;
	private final ImmutableList<EnumFacing> values;

	private PropertyDirection(String name, Collection<EnumFacing> values) {
		this.name = name;
		this.values = ImmutableList.copyOf(values);
	}

	public static PropertyDirection create(String name, Collection<EnumFacing> values) {
		return new PropertyDirection(name, values);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<EnumFacing> getAllowedValues() {
		return values;
	}

	/**
	 * Gives only the name; the game's property string also lists its value class and values.
	 */
	@Override
	public String toString() {
		return name;
	}
}
