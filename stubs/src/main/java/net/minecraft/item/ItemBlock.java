package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Stand-in for the game (Minecraft 1.12.2): the item of a block. Placing goes through the console's
 * place command, not through this item.
 */
public class ItemBlock extends Item {
	public ItemBlock(Block block) {
		// The game links block and item on registration, not here.
		BLOCK_TO_ITEM.put(block, this);
	}
}
