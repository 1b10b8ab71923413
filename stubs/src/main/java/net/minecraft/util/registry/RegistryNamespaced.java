package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game (Minecraft 1.12.2): a registry of objects by name.
 */
public class RegistryNamespaced<K, V> {
	private final Map<K, V> objects = new LinkedHashMap<>();

	public V func_82594_a(K name) {
		return objects.get(name);
	}

	/** The stand-in's own: how the host fills the registry. */
	public void putObject(K name, V value) {
		objects.put(name, value);
	}
}
