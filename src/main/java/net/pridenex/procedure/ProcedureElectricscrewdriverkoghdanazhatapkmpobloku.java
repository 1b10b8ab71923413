/*
 * Acts only when one of the 26 listed lamp blocks, in its unlit or lit form, is at the given
 * position; for anything else, world and tool stay untouched. The mode is kept in the lamp tile
 * entity's extra data, which LampTest shows surviving the swap between off and on blocks. The
 * tool's charge is kept in the stack's own tag under energyascrewdriver.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockBiglamp;
import net.pridenex.block.BlockBiglampon;
import net.pridenex.block.BlockCeilingdoubleneonlamp;
import net.pridenex.block.BlockCeilingdoubleneonlampon;
import net.pridenex.block.BlockCeilingneonlamp;
import net.pridenex.block.BlockCeilingneonlampon;
import net.pridenex.block.BlockDecorativelamp;
import net.pridenex.block.BlockDecorativelampon;
import net.pridenex.block.BlockDoubleneonlamp;
import net.pridenex.block.BlockDoubleneonlampon;
import net.pridenex.block.BlockHangingneonlamp;
import net.pridenex.block.BlockHangingneonlampon;
import net.pridenex.block.BlockIndustriallamp;
import net.pridenex.block.BlockIndustriallampon;
import net.pridenex.block.BlockLamp;
import net.pridenex.block.BlockLampblock;
import net.pridenex.block.BlockLampblockon;
import net.pridenex.block.BlockLampon;
import net.pridenex.block.BlockNeonblock;
import net.pridenex.block.BlockNeonblockon;
import net.pridenex.block.BlockNeonlamp;
import net.pridenex.block.BlockNeonlampon;
import net.pridenex.block.BlockSmalldecorativelamp;
import net.pridenex.block.BlockSmalldecorativelampon;
import net.pridenex.block.BlockSmalllamp;
import net.pridenex.block.BlockSmalllampon;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The electric screwdriver's mode step on a lamp: the tile value "regem" at (x, y, z) moves 0 to 1,
 * 1 to 2 and 2 to 0 (unlit, lit, switched by hand), then the tool spends 1 energy and plays its
 * sound, as ProcedureElectricscrewdriverpro does for Lamppost1.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureElectricscrewdriverkoghdanazhatapkmpobloku extends ElementsPridenexMod.ModElement {
	public ProcedureElectricscrewdriverkoghdanazhatapkmpobloku(ElementsPridenexMod instance) {
		super(instance, 478);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing key is reported on standard error and ends the call before anything
		// changes. Only presence is checked, so a key holding the wrong type still fails at its
		// cast below.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Electricscrewdriverkoghdanazhatapkmpobloku!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Electricscrewdriverkoghdanazhatapkmpobloku!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Electricscrewdriverkoghdanazhatapkmpobloku!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Electricscrewdriverkoghdanazhatapkmpobloku!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Electricscrewdriverkoghdanazhatapkmpobloku!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		Block _block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
		// This compares by identity against the holder fields. Listing both forms lets the mode
		// step whichever way a lamp is lit, as LampTest does on a lit hanging neon lamp.
		if (_block == BlockSmalllamp.block
				|| _block == BlockBiglamp.block
				|| _block == BlockLamp.block
				|| _block == BlockDecorativelamp.block
				|| _block == BlockIndustriallamp.block
				|| _block == BlockNeonlamp.block
				|| _block == BlockDoubleneonlamp.block
				|| _block == BlockCeilingneonlamp.block
				|| _block == BlockCeilingdoubleneonlamp.block
				|| _block == BlockSmalldecorativelamp.block
				|| _block == BlockNeonblock.block
				|| _block == BlockLampblock.block
				|| _block == BlockHangingneonlamp.block
				|| _block == BlockSmalllampon.block
				|| _block == BlockBiglampon.block
				|| _block == BlockLampon.block
				|| _block == BlockDecorativelampon.block
				|| _block == BlockIndustriallampon.block
				|| _block == BlockNeonlampon.block
				|| _block == BlockDoubleneonlampon.block
				|| _block == BlockCeilingneonlampon.block
				|| _block == BlockCeilingdoubleneonlampon.block
				|| _block == BlockSmalldecorativelampon.block
				|| _block == BlockNeonblockon.block
				|| _block == BlockLampblockon.block
				|| _block == BlockHangingneonlampon.block) {
			// Reads the mode as a double from the tile data. A lamp that never got regem reads 0,
			// which is why LampTest's fresh lamp steps to 1; -1 means there was no tile entity at
			// all.
			double _regem = new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos(x, y, z), "regem");
			// 0 moves to 1, 1 to 2 and 2 back to 0; any other value, or no tile entity, stays.
			if (_regem == 0 || _regem == 1 || _regem == 2) {
				// The write happens only when world.field_72995_K is false. The charge and the
				// sound below run either way.
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("regem", (_regem + 1) % 3);
					// The same state goes in as both old and new, so this call never swaps the
					// block.
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			{
				ItemStack _stack = itemstack;
				if (!_stack.func_77942_o())
					_stack.func_77982_d(new NBTTagCompound());
				// The charge is spent whenever the block matched, whatever the mode was. The
				// ternary always finds a tag, because the line above attached one to this same
				// stack. The result is therefore the stored value (0 if never set) minus 1; for
				// example, 5 becomes 4.
				_stack.func_77978_p().func_74780_a("energyascrewdriver",
						(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) - (1));
			}
			// Plays at the block's integer corner with volume and pitch 1. LoadTest checks that
			// this sound name is registered.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
