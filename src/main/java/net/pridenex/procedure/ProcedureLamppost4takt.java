/*
 * Keeps a lamppost in step with the time of day and the weather, acting on the block above (x, y,
 * z). It first clears the post itself when the block above is none of the six head types. It then
 * runs six checks in fixed order that swap BlockLamppost2 with BlockLamppost3, BlockLamppost6 with
 * BlockLamppost6on and BlockLamppost7 with BlockLamppost7on. Each swap copies the shared
 * properties across. Night, rain or thunder selects BlockLamppost3, BlockLamppost6on or
 * BlockLamppost7on, and clear daytime selects the other three.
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
public class ProcedureLamppost4takt extends ElementsPridenexMod.ModElement {
	public ProcedureLamppost4takt(ElementsPridenexMod instance) {
		super(instance, 222);
	}

	/**
	 * A missing key logs to stderr and returns before any world access. x, y and z must be boxed
	 * Integers, or the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Lamppost4takt!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Lamppost4takt!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Lamppost4takt!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Lamppost4takt!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Removes the post when no lamp head sits on top of it
		if (
		(((!(world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost2.block
				.func_176223_P().func_177230_c()) == !(world.func_180495_p(new BlockPos(x, y + 1, z))
						.func_177230_c() == BlockLamppost3.block.func_176223_P().func_177230_c()))
				== ((!(world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost6.block
						.func_176223_P().func_177230_c()) == !(world.func_180495_p(new BlockPos(x, y + 1, z))
								.func_177230_c() == BlockLamppost6on.block.func_176223_P().func_177230_c()))
						== (!(world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == BlockLamppost7.block
								.func_176223_P().func_177230_c()) == !(world.func_180495_p(new BlockPos(x, y + 1, z))
										.func_177230_c() == BlockLamppost7on.block.func_176223_P().func_177230_c()))))))
			world.func_175698_g(new BlockPos(x, y, z));
		// The removal test above is true only when none of the six block tests matches. With no
		// match, each inner == compares true with true and the whole is true. With one match, one
		// comparison turns false and so does the whole. Clearing the post does not stop the checks
		// here, which still read the block above. This check switches BlockLamppost2 when it is
		// not daytime or when it rains or thunders.
		if (((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost2.block.func_176223_P().func_177230_c()) && !world.func_72935_r())
				|| ((world.func_180495_p(new BlockPos(x, y + 1, z))
						.func_177230_c() == BlockLamppost2.block.func_176223_P().func_177230_c())
						&& (world.func_72911_I() || world.func_72896_J()))) {
			{
				// Starts from the target's default state and copies each value of the old state
				// whose property the target also declares, so values such as facing carry over.
				IBlockState _bs = BlockLamppost3.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
		}
		// The weather part here, daytime with neither rain nor thunder, is the exact complement of
		// the previous check. Example: at night a BlockLamppost2 just turned into BlockLamppost3
		// fails this test, so no swap is undone within the same call.
		if (((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost3.block.func_176223_P().func_177230_c()) && world.func_72935_r()
				&& !(world.func_72911_I() || world.func_72896_J()))) {
			{
				IBlockState _bs = BlockLamppost2.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
		}
		// The same complementary pair of checks is applied to BlockLamppost6 and BlockLamppost6on.
		if (((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost6.block.func_176223_P().func_177230_c()) && !world.func_72935_r())
				|| ((world.func_180495_p(new BlockPos(x, y + 1, z))
						.func_177230_c() == BlockLamppost6.block.func_176223_P().func_177230_c())
						&& (world.func_72911_I() || world.func_72896_J()))) {
			{
				IBlockState _bs = BlockLamppost6on.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
		}
		// Requires clear daytime, the complement of the previous check, so a block just switched
		// to BlockLamppost6on stays switched.
		if (((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost6on.block.func_176223_P().func_177230_c()) && world.func_72935_r()
				&& !(world.func_72911_I() || world.func_72896_J()))) {
			{
				IBlockState _bs = BlockLamppost6.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(new BlockPos(x, y + 1, z));
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, entry.getValue());
				}
				world.func_180501_a(new BlockPos(x, y + 1, z), _bs, 3);
			}
		}
		// The same complementary pair of checks is applied to BlockLamppost7 and BlockLamppost7on.
		if (((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost7.block.func_176223_P().func_177230_c()) && !world.func_72935_r())
				|| ((world.func_180495_p(new BlockPos(x, y + 1, z))
						.func_177230_c() == BlockLamppost7.block.func_176223_P().func_177230_c())
						&& (world.func_72911_I() || world.func_72896_J()))) {
			{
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
		// Requires clear daytime. A block just switched to BlockLamppost7on by the previous check
		// fails this test within the same call.
		if (((world.func_180495_p(new BlockPos(x, y + 1, z))
				.func_177230_c() == BlockLamppost7on.block.func_176223_P().func_177230_c()) && world.func_72935_r()
				&& !(world.func_72911_I() || world.func_72896_J()))) {
			{
				IBlockState _bs = BlockLamppost7.block.func_176223_P();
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
