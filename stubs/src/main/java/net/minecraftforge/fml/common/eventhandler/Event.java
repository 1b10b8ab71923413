package net.minecraftforge.fml.common.eventhandler;

/**
 * Stand-in for Forge 1.12.2: an event posted on an event bus.
 */
public class Event {
}
