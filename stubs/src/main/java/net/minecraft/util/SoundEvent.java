package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for the game (Minecraft 1.12.2 with Forge): a sound, found by name in the game's sound
 * registry. Of the game's own sounds the registry holds the one the mod plays.
 */
public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

	static {
		ResourceLocation anvil = new ResourceLocation("block.anvil.place");
		field_187505_a.putObject(anvil, new SoundEvent(anvil).setRegistryName(anvil));
	}

	/**
	 * The name is dropped; the game keeps it as the sound's name.
	 */
	public SoundEvent(ResourceLocation soundName) {
	}
}
