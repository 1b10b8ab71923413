package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for the game (Minecraft 1.12.2 with Forge): the data a block keeps at its position.
 * Saving writes the id it was registered under, the position and Forge's custom data ("ForgeData");
 * loading reads the position and the custom data back.
 */
public class TileEntity {
	private static final Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new HashMap<>();
	private BlockPos pos = new BlockPos(0, 0, 0);
	private NBTTagCompound customTileData;

	/** The stand-in's own: the id a tile entity class is saved under. */
	public static void register(ResourceLocation id, Class<? extends TileEntity> tileEntityClass) {
		REGISTRY.put(tileEntityClass, id);
	}

	/** The stand-in's own: where the world put this tile entity. */
	public void setPos(BlockPos pos) {
		this.pos = pos;
	}

	public NBTTagCompound getTileData() {
		if (customTileData == null)
			customTileData = new NBTTagCompound();
		return customTileData;
	}

	public void func_145839_a(NBTTagCompound compound) {
		pos = new BlockPos(compound.getInteger("x"), compound.getInteger("y"), compound.getInteger("z"));
		if (compound.hasKey("ForgeData"))
			customTileData = compound.getCompoundTag("ForgeData");
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		ResourceLocation id = REGISTRY.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.setString("id", id.toString());
		compound.setInteger("x", pos.func_177958_n());
		compound.setInteger("y", pos.func_177956_o());
		compound.setInteger("z", pos.func_177952_p());
		if (customTileData != null)
			compound.setTag("ForgeData", customTileData);
		return compound;
	}

	/** Marks the tile entity dead; the stand-in's world has already dropped it, so nothing is left to do. */
	public void func_145843_s() {
	}
}
