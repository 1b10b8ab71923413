package net.minecraft.util.text;

/**
 * Stand-in for the game (Minecraft 1.12.2): text shown to a player.
 */
public interface ITextComponent {
	/** The stand-in's own: the text as the console prints it. */
	String getUnformattedText();
}
