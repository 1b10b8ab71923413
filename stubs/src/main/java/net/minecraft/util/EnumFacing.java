package net.minecraft.util;

/**
 * Stand-in for the game (Minecraft 1.12.2): the six directions. Indexes D, U, N, S, W, E; the
 * horizontal ones in the order S, W, N, E.
 */
public enum EnumFacing {
	DOWN(1), UP(0), NORTH(3), SOUTH(2), WEST(5), EAST(4);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
	private final int opposite;

	EnumFacing(int opposite) {
		this.opposite = opposite;
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % 6)];
	}

	/** The stand-in's own: the horizontal facing of an index, as the game turns an entity's yaw. */
	public static EnumFacing getHorizontal(int index) {
		return HORIZONTALS[Math.abs(index % 4)];
	}

	public int func_176745_a() {
		return ordinal();
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}
}
