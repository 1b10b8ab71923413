/*
 * Mod entry point. It relays each lifecycle phase first to the mod elements and then to the proxy
 * for the current side. It also subscribes itself to the Forge bus, so the block, item and sound
 * registry events are answered from the suppliers and sound map that the elements collected.
 */
package net.pridenex;

import java.util.function.Supplier;

import net.mcreator.pridenex.IProxyPrideNexMod;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = PridenexMod.MODID)
public class PridenexMod {
	public static final String MODID = "pridenex";
	/**
	 * Forge fills this with the client or server class named here, chosen by side, before preInit
	 * runs.
	 */
	@SidedProxy(clientSide = "net.mcreator.pridenex.ClientProxyPrideNexMod", serverSide = "net.mcreator.pridenex.ServerProxyPrideNexMod")
	public static IProxyPrideNexMod proxy;
	@Mod.Instance(MODID)
	public static PridenexMod instance;
	/**
	 * Built together with the mod object, so the sound map is already filled before any event
	 * arrives.
	 */
	public ElementsPridenexMod elements = new ElementsPridenexMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registering here, before the registry events fire, is what lets the three subscribed
		// methods below receive those events.
		MinecraftForge.EVENT_BUS.register(this);
		// Must run before the block and item events, because those events read the lists this call
		// fills.
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Runs in sortid order, which is how tile entity types get registered.
		elements.elements.forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is invoked once here and builds a new block; an empty list registers
		// nothing.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Forge fires this after the block event, and the item suppliers depend on that order
		// because they read the blocks' holder fields.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}
}
