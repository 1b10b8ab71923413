package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge 1.12.2: a loading event, fired by the stand-in's Loader.
 */
public class FMLServerStartingEvent {
}
