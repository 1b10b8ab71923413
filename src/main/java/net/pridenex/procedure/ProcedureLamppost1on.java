/*
 * Switches the block directly above (x, y, z) to a different lamppost variant, but only when the
 * tile entity at (x, y, z) holds 2 under "regem". Three separate checks turn BlockLamppost2 into
 * BlockLamppost3, BlockLamppost6 into BlockLamppost6on and BlockLamppost7 into BlockLamppost7on.
 * Each swap carries over the properties the old and new states share.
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
public class ProcedureLamppost1on extends ElementsPridenexMod.ModElement {
	public ProcedureLamppost1on(ElementsPridenexMod instance) {
		super(instance, 218);
	}

	/**
	 * Each required key is checked for null first, and a missing one logs to stderr and returns
	 * before the world is touched. The casts that follow need boxed Integers for x, y and z, or
	 * they throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost1on!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost1on!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost1on!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost1on!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The helper yields -1 when there is no tile entity at pos. Otherwise it reads the tag as
		// a double, which is 0 for an absent key, so only a stored 2 passes.
		if ((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), ("regem"))) == 2) {
			// Each check re-reads the block above, so a later check sees the result of an earlier
			// swap.
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost2.block.func_176223_P().func_177230_c())) {
				IBlockState _bs = BlockLamppost3.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				// Starts from the target's default state and copies each old property value that
				// the target also declares. Example: a facing of EAST stays EAST if both blocks
				// have that property.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost6.block.func_176223_P().func_177230_c())) {
				IBlockState _bs = BlockLamppost6on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))
					.func_177230_c() == BlockLamppost7.block.func_176223_P().func_177230_c())) {
				IBlockState _bs = BlockLamppost7on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
		}
	}
}
