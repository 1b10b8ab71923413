/*
 * Switches the lamppost head above (x, y, z) to BlockLamppost2, BlockLamppost6 or BlockLamppost7
 * from BlockLamppost3, BlockLamppost6on or BlockLamppost7on. It acts only when the tile entity at
 * (x, y, z) stores 2 under "regem". Any other value, or no tile entity at all (read as -1), leaves
 * the world unchanged. Each swap rebuilds the head from the target block's default state and keeps
 * the properties both blocks declare.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLamppost2;
import net.pridenex.block.BlockLamppost3;
import net.pridenex.block.BlockLamppost6;
import net.pridenex.block.BlockLamppost6on;
import net.pridenex.block.BlockLamppost7;
import net.pridenex.block.BlockLamppost7on;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureLamppost1off extends ElementsPridenexMod.ModElement {
	/**
	 * Registers this procedure with the mod instance; all work happens in the static method.
	 */
	public ProcedureLamppost1off(ElementsPridenexMod instance) {
		super(instance, 219);
	}

	/**
	 * Requires Integer x, y, z and a World under world. It logs and returns early when any key is
	 * missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost1off!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost1off!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost1off!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost1off!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A missing tile entity yields -1, and a missing regem key reads as 0 under the standard
		// tag lookup, so neither passes this test.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), "regem") == 2)) {
			// These are separate ifs rather than an else-if chain. No later test checks for
			// BlockLamppost2, BlockLamppost6 or BlockLamppost7, so at most one swap happens per
			// call.
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost3.block.func_176223_P().func_177230_c())) {
				{
					BlockPos _bp = new BlockPos(x, y + 1, z);
					IBlockState _bs = BlockLamppost2.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					// Copies each property of the old state that the target block also declares;
					// the rest take the target's defaults.
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					// Flag 3 notifies neighbouring blocks and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// The block above is read again here, so this test sees any state left by the swap
			// just before it.
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost6on.block.func_176223_P().func_177230_c())) {
				{
					BlockPos _bp = new BlockPos(x, y + 1, z);
					IBlockState _bs = BlockLamppost6.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost7on.block.func_176223_P().func_177230_c())) {
				{
					BlockPos _bp = new BlockPos(x, y + 1, z);
					IBlockState _bs = BlockLamppost7.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
