/*
 * Client-side implementation of the mod's lifecycle proxy, in which only pre-initialization does
 * any work and the init, post-init and server-start hooks are left empty.
 */
package net.mcreator.pridenex;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyPrideNexMod implements IProxyPrideNexMod {

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers this resource domain with Forge's OBJ model loader so that .obj models under
		// it can be loaded, which must happen in pre-init before models are loaded.
		OBJLoader.INSTANCE.addDomain("industrial_decor");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
