/*
 * Handles one use of an electric screwdriver item on the block at x, y, z, spending charge stored
 * as a double under "energyascrewdriver" in the stack's tag. Nothing happens unless that charge is
 * above zero. Lamppost blocks only cost charge and play a sound. A screw block is dropped as items
 * and removed. The two ladder blocks are swapped for each other, keeping the properties they
 * share. Each matching branch spends one unit and plays the same sound, and then the dependencies
 * are handed on to ProcedureElectricscrewdriverpro.
 */
package net.pridenex.procedure;

import com.google.common.collect.UnmodifiableIterator;

import java.util.HashMap;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLadderforwindturbinepillar;
import net.pridenex.block.BlockLadderforwindturbinepillart;
import net.pridenex.block.BlockLamppost8;
import net.pridenex.block.BlockLamppost8on;
import net.pridenex.block.BlockScrew;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureElectricscrewdriverglavpro extends ElementsPridenexMod.ModElement {
	public ProcedureElectricscrewdriverglavpro(ElementsPridenexMod instance) {
		super(instance, 522);
	}

	/**
	 * Expects "entity", "itemstack", "x", "y", "z" and "world" in the map. The first one missing
	 * is reported on standard error, and the call returns without touching the world or the stack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Electricscrewdriverglavpro!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Electricscrewdriverglavpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Electricscrewdriverglavpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Electricscrewdriverglavpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Electricscrewdriverglavpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Electricscrewdriverglavpro!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The coordinates must be stored as Integer objects, because the cast unboxes them; a Long
		// or Double here throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A stack with no tag reads as -1 and fails this check. The charge is read only once,
		// here, so the branches below do not check it again.
		if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) > 0) {
			// Both lamppost variants are matched by block alone, whatever their state, and the
			// block itself is left as it is.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLamppost8.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLamppost8on.block.func_176223_P()
							.func_177230_c()) {
				{
					// Writes the charge back one lower, for example 3.0 becomes 2.0. The tag is
					// always present here because the check above needed it.
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) - (1));
				}
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
			// The block is read again for every test, so each test sees the world as earlier
			// branches left it. Once the screw is removed, the ladder tests below see air and do
			// nothing.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockScrew.block.func_176223_P().func_177230_c()) {
				// Drops the screw's items from its current state before the position is cleared;
				// clearing first would leave only air to read here.
				world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_176226_b(world, new BlockPos(x, y, z),
						world.func_180495_p(new BlockPos(x, y, z)), 1);
				world.func_175698_g(new BlockPos(x, y, z));
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) - (1));
				}
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLadderforwindturbinepillar.block.func_176223_P()
					.func_177230_c()) {
				{
					// Starts from the default state of the other ladder block and copies across
					// each property value of the old state that the new block also declares.
					// Properties the new block lacks are skipped.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = (BlockLadderforwindturbinepillart.block.func_176223_P());
					IBlockState _bso = world.func_180495_p(_bp);
					for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = _bso.func_177228_b().entrySet()
							.iterator(); iterator.hasNext();) {
						Map.Entry<IProperty<?>, Comparable<?>> entry = iterator.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
					}
					// Flag 3 updates neighbours and sends the change to clients.
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) - (1));
				}
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLadderforwindturbinepillart.block.func_176223_P()
					.func_177230_c()) {
				{
					// Reverse swap. The else keeps a block that was just swapped above from being
					// swapped straight back in the same call.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = (BlockLadderforwindturbinepillar.block.func_176223_P());
					IBlockState _bso = world.func_180495_p(_bp);
					for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = _bso.func_177228_b().entrySet()
							.iterator(); iterator.hasNext();) {
						Map.Entry<IProperty<?>, Comparable<?>> entry = iterator.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o())
						_stack.func_77982_d(new NBTTagCompound());
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) - (1));
				}
				world.func_184148_a(null, x, y, z,
						(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
			{
				// A new map with the same values as the input is built for the chained procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// Runs on every call that passed the charge check, whether or not any block
				// matched, and after this procedure has taken its own unit of charge.
				ProcedureElectricscrewdriverpro.executeProcedure($_dependencies);
			}
		}
	}
}
