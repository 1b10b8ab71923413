/*
 * Advances a wooden support block at x, y, z one step through a four-block cycle:
 * BlockWoodensupport to BlockWoodensupport1, then BlockWoodensupport4, then BlockWoodensupport5,
 * and back to BlockWoodensupport. The swap keeps every property value that the new block also
 * declares. Then one unit is taken from the double "energyascrewdriver" in the item's tag and a
 * sound is played. No charge check is made, so the step and the deduction happen at any charge.
 * Any other block leaves both the world and the stack unchanged.
 */
package net.pridenex.procedure;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockWoodensupport;
import net.pridenex.block.BlockWoodensupport1;
import net.pridenex.block.BlockWoodensupport4;
import net.pridenex.block.BlockWoodensupport5;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureElectricscrewdriverkoghdanazhatapkmpoblokpro extends ElementsPridenexMod.ModElement {
	public ProcedureElectricscrewdriverkoghdanazhatapkmpoblokpro(ElementsPridenexMod instance) {
		super(instance, 479);
	}

	/**
	 * Needs "itemstack", "x", "y", "z" and "world". If one is missing, it is printed to standard
	 * error and the method returns before anything changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Electricscrewdriverkoghdanazhatapkmpoblokpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Electricscrewdriverkoghdanazhatapkmpoblokpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Electricscrewdriverkoghdanazhatapkmpoblokpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Electricscrewdriverkoghdanazhatapkmpoblokpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Electricscrewdriverkoghdanazhatapkmpoblokpro!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates must arrive as Integer values for the unboxing cast to succeed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The tests form one else-if chain, so a block advances at most one step per call, even
		// though each test reads the block again.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockWoodensupport.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// A property is copied only when BlockWoodensupport1 declares the same property
				// object. Properties the target lacks are dropped, and the rest of the target's
				// properties keep their default values.
				IBlockState _bs = (BlockWoodensupport1.block.func_176223_P());
				IBlockState _bso = world.func_180495_p(_bp);
				for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = _bso.func_177228_b().entrySet().iterator(); iterator
						.hasNext();) {
					Map.Entry<IProperty<?>, Comparable<?>> entry = iterator.next();
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 updates neighbours and sends the new state to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _stack = itemstack;
				// With no tag, an empty one is attached first. The read below then finds a tag
				// without the key, reads 0 and stores -1. With a tag holding 2.0, the stored value
				// becomes 1.0.
				if (!_stack.func_77942_o())
					_stack.func_77982_d(new NBTTagCompound());
				_stack.func_77978_p().func_74780_a("energyascrewdriver",
						(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1.0) - (1));
			}
			// The sound is found in the sound registry by the mod's resource name and played at
			// the block's position with volume and pitch both 1.
			world.func_184148_a(null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockWoodensupport1.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Second step of the cycle; the same property copy runs against
				// BlockWoodensupport4.
				IBlockState _bs = (BlockWoodensupport4.block.func_176223_P());
				IBlockState _bso = world.func_180495_p(_bp);
				for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = _bso.func_177228_b().entrySet().iterator(); iterator
						.hasNext();) {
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
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockWoodensupport4.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Third step, toward BlockWoodensupport5, with the same property copy.
				IBlockState _bs = (BlockWoodensupport5.block.func_176223_P());
				IBlockState _bso = world.func_180495_p(_bp);
				for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = _bso.func_177228_b().entrySet().iterator(); iterator
						.hasNext();) {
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
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockWoodensupport5.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// Last step wraps back to BlockWoodensupport and closes the cycle, so four calls
				// in a row return the block to the type it started as.
				IBlockState _bs = (BlockWoodensupport.block.func_176223_P());
				IBlockState _bso = world.func_180495_p(_bp);
				for (UnmodifiableIterator<Map.Entry<IProperty<?>, Comparable<?>>> iterator = _bso.func_177228_b().entrySet().iterator(); iterator
						.hasNext();) {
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
	}
}
