package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/**
 * Stand-in for Forge 1.12.2: a registry kept in the game's own registry table.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final RegistryNamespaced<ResourceLocation, V> objects;

	public ForgeRegistry(RegistryNamespaced<ResourceLocation, V> objects) {
		this.objects = objects;
	}

	@Override
	public void register(V value) {
		// No check that a name is set, while Forge refuses an entry without one.
		objects.putObject(value.getRegistryName(), value);
	}

	@Override
	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return objects.func_82594_a(key);
	}
}
