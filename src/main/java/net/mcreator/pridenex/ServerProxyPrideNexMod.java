/*
 * Lifecycle hooks that PridenexMod calls on the dedicated server after its own work for each
 * phase. Every body is empty, so on that side each call returns at once, and all registration
 * comes from PridenexMod and the mod elements.
 */
package net.mcreator.pridenex;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy: the server loads no models, so no hook does any work.
 */
public class ServerProxyPrideNexMod implements IProxyPrideNexMod {

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
