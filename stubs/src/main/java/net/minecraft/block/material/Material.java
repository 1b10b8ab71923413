package net.minecraft.block.material;

/**
 * Stand-in for the game (Minecraft 1.12.2): what a block is made of. The stand-in gives it no
 * behaviour.
 */
public class Material {
	public static final Material field_151576_e = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151592_s = new Material();

	private Material() {
	}
}
