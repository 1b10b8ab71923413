package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Stand-in for Forge 1.12.2: the registries of blocks, items and sounds. Sounds land in the game's
 * SoundEvent registry, where the procedures look them up.
 */
public class ForgeRegistries {
	/**
	 * Starts empty, so unlike Forge's registry it holds no vanilla blocks, and the same goes for
	 * items.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new RegistryNamespaced<ResourceLocation, Block>());
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new RegistryNamespaced<ResourceLocation, Item>());
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.field_187505_a);
}
