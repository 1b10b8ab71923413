/*
 * Keeps the block at (x, y, z) in step with the lamppost head directly above it. It first removes
 * the block when none of the six head blocks sits on top. It then reads a number stored under
 * "regem" in the tile entity data at (x, y, z). A regem of 0 swaps BlockLamppost3,
 * BlockLamppost6on and BlockLamppost7on above to BlockLamppost2, BlockLamppost6 and
 * BlockLamppost7, and a regem of 1 does the reverse swaps. Any other value, including the -1
 * returned when no tile entity exists, changes nothing. Each swap rebuilds the head's block state
 * and carries over the properties both blocks share.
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
public class ProcedureLamppost1Takt extends ElementsPridenexMod.ModElement {
	/**
	 * Registers this procedure with the mod instance; the procedure itself is static and keeps no
	 * instance state.
	 */
	public ProcedureLamppost1Takt(ElementsPridenexMod instance) {
		super(instance, 214);
	}

	/**
	 * Expects Integer values under x, y and z and a World under world. A missing key prints an
	 * error and returns before the world is touched. A coordinate that is not an Integer fails
	 * with ClassCastException at the unboxing cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost1Takt!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost1Takt!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost1Takt!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost1Takt!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Removes this block when the block above is none of the lamppost heads
		if ((((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() != BlockLamppost2.block.func_176223_P().func_177230_c()) ? 1 : 0) == ((world
						.func_180495_p(new BlockPos(x, y + 1, z))
						.func_177230_c() != BlockLamppost3.block.func_176223_P().func_177230_c()) ? 1 : 0))
						== ((((world.func_180495_p(new BlockPos(x, y + 1, z))
								.func_177230_c() != BlockLamppost6.block.func_176223_P().func_177230_c()) ? 1 : 0) == ((world
										.func_180495_p(new BlockPos(x, y + 1, z))
										.func_177230_c() != BlockLamppost6on.block.func_176223_P().func_177230_c()) ? 1 : 0))
										== (((world.func_180495_p(new BlockPos(x, y + 1, z))
												.func_177230_c() != BlockLamppost7.block.func_176223_P().func_177230_c())
														? 1
														: 0) == ((world
																.func_180495_p(new BlockPos(x, y + 1,
																		z))
																.func_177230_c() != BlockLamppost7on.block
																		.func_176223_P().func_177230_c()) ? 1 : 0)))) {
			// The condition above turns each of the six "not this block" tests into 0 or 1,
			// compares them in pairs and then compares the pair results. At most one test can be
			// 0. For example, BlockLamppost6 above gives (1==1) == ((0==1) == (1==1)), that is
			// true == false, so the block stays. With no head above, every comparison is true and
			// the block is removed.
			world.func_175698_g(new BlockPos(x, y, z));
		}
		// If the block was just removed and no tile entity remains here, this read returns -1 and
		// neither branch below runs. Under the standard tag lookup, a tile entity whose data lacks
		// regem reads as 0 and so takes this first branch.
		if ((new Object() {
			// Anonymous helper that lets the lookup sit inline in the condition; it captures
			// world, which is effectively final.
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), "regem") == 0)) {
			// The three tests form an else-if chain, so at most one head is swapped per call.
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost3.block.func_176223_P().func_177230_c())) {
				{
					BlockPos _bp = new BlockPos(x, y + 1, z);
					IBlockState _bs = BlockLamppost2.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					// Starts from the target block's default state and copies each property of the
					// old state that the new block also declares. Shared properties keep their
					// values, and the rest fall back to the defaults.
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						// The raw IProperty type lets the wildcard-typed value be passed to the
						// property setter without a generic capture mismatch.
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					// Flag 3 both notifies neighbouring blocks and sends the change to clients.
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
		} else {
			// Reached only when regem is not 0; the value is read a second time here, and only 1
			// triggers the reverse swaps.
			if ((new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos(x, y, z), "regem") == 1)) {
				// Mirror of the regem 0 chain: BlockLamppost2, BlockLamppost6 and BlockLamppost7
				// become their counterparts, and again only the first match is swapped.
				if ((world.func_180495_p(new BlockPos(x, y + 1, z))
						.func_177230_c() == BlockLamppost2.block.func_176223_P().func_177230_c())) {
					{
						BlockPos _bp = new BlockPos(x, y + 1, z);
						IBlockState _bs = BlockLamppost3.block.func_176223_P();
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
				}
			}
		}
	}
}
