package net.minecraft.util.text;

/**
 * Stand-in for the game (Minecraft 1.12.2): plain text shown to a player.
 */
public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String getUnformattedText() {
		return text;
	}
}
