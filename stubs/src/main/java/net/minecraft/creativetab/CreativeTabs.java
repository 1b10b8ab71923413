package net.minecraft.creativetab;

/**
 * Stand-in for the game (Minecraft 1.12.2): the creative inventory's tabs.
 */
public class CreativeTabs {
	public static final CreativeTabs field_78031_c = new CreativeTabs();
	public static final CreativeTabs field_78040_i = new CreativeTabs();

	private CreativeTabs() {
	}
}
