/*
 * Toggles the lamppost head directly above (x, y, z) between the two blocks of its pair:
 * BlockLamppost2/BlockLamppost3, BlockLamppost6/BlockLamppost6on or
 * BlockLamppost7/BlockLamppost7on. No stored value is read. The block above is tested against the
 * six blocks in turn, and the first match is replaced by its partner, keeping the properties both
 * blocks share. If nothing matches, nothing changes, and calling it twice in a row returns the
 * head to its starting block.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureLamppost1kpro extends ElementsPridenexMod.ModElement {
	/**
	 * Registers this procedure with the mod instance; the procedure itself is static and keeps no
	 * instance state.
	 */
	public ProcedureLamppost1kpro(ElementsPridenexMod instance) {
		super(instance, 237);
	}

	/**
	 * Needs Integer values under x, y and z and a World under world. A missing key prints an error
	 * and returns with no world change, and a non-Integer coordinate throws ClassCastException at
	 * the cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost1kpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost1kpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost1kpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost1kpro!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The else-if chain matters here. With separate ifs, BlockLamppost2 would become
		// BlockLamppost3, and the next test would immediately turn it back.
		if ((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost2.block.func_176223_P().func_177230_c())) {
			{
				// Example: a BlockLamppost2 head becomes BlockLamppost3, keeping each property of
				// the old state that BlockLamppost3 also declares.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost3.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				// Copies only properties the new block declares; any others are dropped, and the
				// new block's remaining properties stay at their defaults.
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				// Flag 3 notifies neighbouring blocks and sends the new state to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost3.block.func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost2.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost6.block.func_176223_P().func_177230_c())) {
			{
				// Each later branch repeats the same rebuild with a different target block; only
				// the first matching test runs.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost6on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y + 1, z))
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
		} else if ((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost7.block.func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost7on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost7on.block.func_176223_P().func_177230_c())) {
			{
				// Last pair. A block above that matches none of the six, such as air, falls
				// through with no change.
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
