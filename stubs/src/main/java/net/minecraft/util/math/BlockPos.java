package net.minecraft.util.math;

/**
 * Stand-in for the game (Minecraft 1.12.2): the position of a block.
 */
public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}
}
