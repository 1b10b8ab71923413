/*
 * Finds every class carrying ModElement.Tag during preInit and builds one instance of each. It
 * then sorts them by sortid and lets each one add block and item suppliers to the shared lists.
 * PridenexMod later drains those lists in its registry handlers and calls init on the sorted
 * elements. The static sound map is filled by the constructor and registered whole when the sound
 * registry event fires.
 */
package net.pridenex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's elements: every class tagged ModElement.Tag, built in preInit and run in sortid order,
 * with the blocks and items they hand in and the sounds the procedures play.
 */
public class ElementsPridenexMod {
	/**
	 * Sorted ascending by sortid once preInit finishes, and PridenexMod.init walks it in that
	 * order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Holds suppliers rather than built blocks, so no block is constructed until
	 * PridenexMod.registerBlocks calls each one.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	/**
	 * Item suppliers, called by PridenexMod.registerItems, which runs after the blocks exist.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	/**
	 * Static and filled on every constructor call, so a second instance puts the same three keys
	 * again and replaces those entries rather than adding new ones.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public ElementsPridenexMod() {
		// The key and the event's own name are the same resource location, and registerSounds
		// later sets that key as the registry name.
		sounds.put(new ResourceLocation("pridenex", "miselectricscrewdriver"), new SoundEvent(new ResourceLocation("pridenex", "miselectricscrewdriver")));
		sounds.put(new ResourceLocation("pridenex", "industrialdecorsongwg"), new SoundEvent(new ResourceLocation("pridenex", "industrialdecorsongwg")));
		sounds.put(new ResourceLocation("pridenex", "manholeopen"), new SoundEvent(new ResourceLocation("pridenex", "manholeopen")));
	}

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// A class that fails to load or construct throws out of the whole loop, so any classes
			// not yet reached are skipped. The elements built so far are still sorted and
			// initialised below.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses of ModElement qualify, and each one needs a public
				// constructor taking exactly this class.
				if (clazz.getSuperclass() == ElementsPridenexMod.ModElement.class)
					elements.add((ElementsPridenexMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting has to come before initElements so that suppliers land in the lists in sortid
		// order, which is also the order in which blocks and items are registered.
		Collections.sort(elements);
		// Each element only adds suppliers here; nothing is registered yet.
		elements.forEach(ElementsPridenexMod.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each event gets its map key as its registry name just before it goes into the registry.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsPridenexMod elements;
		protected final int sortid;

		public ModElement(ElementsPridenexMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Lower sortid sorts first. For example, BlockBiglamp (2) against BlockBiglampon (15)
			// gives 2 - 15 = -13, so the lamp precedes its lit variant.
			return this.sortid - other.sortid;
		}
	}
}
