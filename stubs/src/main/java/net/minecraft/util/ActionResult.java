package net.minecraft.util;

/**
 * Stand-in for the game (Minecraft 1.12.2): how an item use in the air ended, with the stack left in
 * the hand.
 */
public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	/**
	 * No getters here, unlike the game's getType and getResult.
	 */
	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
		this.result = result;
	}
}
