/*
 * Lifecycle contract for the mod's proxies, with one hook per Forge loading event:
 * pre-initialization, initialization, post-initialization and server start.
 */
package net.mcreator.pridenex;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyPrideNexMod {
	/**
	 * Each hook receives the matching Forge event object.
	 */
	public void preInit(FMLPreInitializationEvent event);

	public void init(FMLInitializationEvent event);

	public void postInit(FMLPostInitializationEvent event);

	public void serverLoad(FMLServerStartingEvent event);
}
