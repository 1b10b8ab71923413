package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Forge 1.12.2: one of the game's registries, as a mod registers into it.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	V getValue(ResourceLocation key);
}
