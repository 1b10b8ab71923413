/*
 * Toggles the block just above a position between fixed pairs: Lamppost2 and Lamppost3 swap with
 * each other, as do Lamppost6 and Lamppost6on, and Lamppost7 and Lamppost7on. executeProcedure
 * checks the dependency map and reads the block at y + 1. The first matching branch then writes
 * the paired block's default state there, keeping any property values the two blocks share. If the
 * block above is none of the six, the world is left unchanged.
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
public class ProcedureLamppost5kpro extends ElementsPridenexMod.ModElement {

	public ProcedureLamppost5kpro(ElementsPridenexMod instance) {
		super(instance, 226);
	}

	/**
	 * Expects "x", "y" and "z" as Integer values and "world" as a World. The keys are checked in
	 * that order, and the first missing or null one is reported on standard error and ends the
	 * call with no change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost5kpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost5kpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost5kpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost5kpro!");
			return;
		}
		// Each cast unboxes an Integer, so a value of another type, such as a Long, throws
		// ClassCastException here instead of being reported like a missing key.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The conditions compare Block objects, not whole states, so a match holds whatever
		// property values the block above has. The branches are exclusive, so one call makes at
		// most one swap.
		if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost2.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				// Starts from the replacement block's default state, then lays the old block's
				// values over it.
				IBlockState _bs = BlockLamppost3.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				// An old value is copied only if the new state lists the same property. For
				// example, an old facing of EAST stays EAST when both blocks declare that
				// property, while properties only the old block has are dropped.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost3.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost2.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost6.block.func_176223_P().func_177230_c()) {
			{
				// Same copy-and-replace pattern, here turning Lamppost6 into Lamppost6on.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost6on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost6on.block.func_176223_P().func_177230_c()) {
			{
				// Reverses the branch above, so two calls in a row bring back the original block
				// type.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost6.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost7.block.func_176223_P().func_177230_c()) {
			{
				// Lamppost7 becomes Lamppost7on, again keeping the property values both blocks
				// share.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost7on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost7on.block.func_176223_P().func_177230_c()) {
			{
				// Lamppost7on turns back into Lamppost7; any other block falls through and nothing
				// is written.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				IBlockState _bs = BlockLamppost7.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = _bs.func_177227_a().contains(entry.getKey()) ? entry.getKey() : null;
					if (_property != null)
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}

}
