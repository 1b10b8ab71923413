/*
 * Turns the beam block at the given coordinates one step around a fixed loop each time it runs,
 * using the dependencies map for the held item, position and world. The loop goes Ibeam1, Ibeam,
 * Ibeam3 facing west, Ibeam3 facing east, Ibeam4 facing west, BigIbeam1, BigIbeam1 facing east,
 * BigIbeam2 facing west, and back to Ibeam1. Each block change keeps the properties the old and
 * new blocks share. Every step that changes something takes one from the item's energyascrewdriver
 * value and plays the screwdriver sound. If the block is not in the loop, or is an Ibeam3 or
 * BigIbeam1 facing neither west nor east, nothing changes and no energy is used.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockBigIbeam1;
import net.pridenex.block.BlockBigIbeam2;
import net.pridenex.block.BlockIbeam;
import net.pridenex.block.BlockIbeam1;
import net.pridenex.block.BlockIbeam3;
import net.pridenex.block.BlockIbeam4;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureEnergyascrewdriveribearwwpro extends ElementsPridenexMod.ModElement {
	public ProcedureEnergyascrewdriveribearwwpro(ElementsPridenexMod instance) {
		super(instance, 520);
	}

	/**
	 * Runs at most one branch of the chain below per call, so one call moves the block a single
	 * step. The state written by one branch is read back only on the next call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five keys is checked before any cast. A missing key logs to standard error
		// and returns before the world or item is touched.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Energyascrewdriveribearwwpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Energyascrewdriveribearwwpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Energyascrewdriveribearwwpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Energyascrewdriveribearwwpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Energyascrewdriveribearwwpro!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Casting an Object to int unboxes an Integer, so x, y and z must be stored as Integer
		// values. A Long or Double here throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Compares only the block type, not the full state, so every facing of Ibeam1 takes this
		// branch.
		if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam1.block.func_176223_P().func_177230_c()) {
			{
				// Starts from the new block's default state and copies over each property value
				// that the new block also declares. For example, a facing of SOUTH carries over if
				// both blocks have that property, while properties only the old block has are
				// dropped.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockIbeam.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 tells neighbouring blocks about the change and sends it to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// The stack is given an empty tag if it has none, so the read below then finds no
				// key, gets 0, and stores -1. A stored 5.0 becomes 4.0. There is no lower bound,
				// so the value can go below zero.
				ItemStack _ist = (itemstack);
				if (!_ist.func_77942_o())
					_ist.func_77982_d(new NBTTagCompound());
				_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
						? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			// A null player plays the sound to all nearby players, at volume 1 and pitch 1, from
			// the block's corner coordinates.
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam.block.func_176223_P().func_177230_c()) {
			{
				// Ibeam becomes Ibeam3 and keeps any shared properties; its facing is set to west
				// in the next step.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockIbeam3.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// Finds the first property named facing and sets it to west. If there is no such
			// property, nothing is rotated. Any exception from the cast or the value is swallowed,
			// and energy is still charged.
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
					if (_property.func_177701_a().equals("facing")) {
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
			{
				ItemStack _ist = (itemstack);
				if (!_ist.func_77942_o())
					_ist.func_77982_d(new NBTTagCompound());
				_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
						? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam3.block.func_176223_P().func_177230_c()) {
			// The helper returns NORTH when the block has no facing property or reading it fails.
			// So an Ibeam3 without a west or east facing matches neither inner branch.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) prop);
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				// Keeps the Ibeam3 block and only turns it from west to east, making it the middle
				// step between the two block swaps.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				{
					ItemStack _ist = (itemstack);
					if (!_ist.func_77942_o())
						_ist.func_77982_d(new NBTTagCompound());
					_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
							? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
				}
				world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) prop);
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				{
					// An east-facing Ibeam3 becomes Ibeam4. The copied facing is then overwritten
					// with west.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockIbeam4.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				{
					ItemStack _ist = (itemstack);
					if (!_ist.func_77942_o())
						_ist.func_77982_d(new NBTTagCompound());
					_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
							? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
				}
				world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam4.block.func_176223_P().func_177230_c()) {
			{
				// Ibeam4 becomes BigIbeam1 with no rotation step, so any facing comes only from
				// the property copy.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockBigIbeam1.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (!_ist.func_77942_o())
					_ist.func_77982_d(new NBTTagCompound());
				_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
						? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockBigIbeam1.block.func_176223_P().func_177230_c()) {
			// Same two-stage pattern as Ibeam3: west turns to east on one call, and east swaps the
			// block on the next.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) prop);
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				{
					ItemStack _ist = (itemstack);
					if (!_ist.func_77942_o())
						_ist.func_77982_d(new NBTTagCompound());
					_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
							? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
				}
				world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return _bs.func_177229_b((PropertyDirection) prop);
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				{
					// An east-facing BigIbeam1 becomes BigIbeam2 and is then turned to face west.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockBigIbeam2.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
					}
					world.func_180501_a(_bp, _bs, 3);
				}
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (IProperty<?> _property : _bs.func_177228_b().keySet()) {
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
				{
					ItemStack _ist = (itemstack);
					if (!_ist.func_77942_o())
						_ist.func_77982_d(new NBTTagCompound());
					_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
							? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
				}
				world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockBigIbeam2.block.func_176223_P().func_177230_c()) {
			{
				// BigIbeam2 goes back to Ibeam1, closing the loop. Shared properties such as
				// facing are carried over.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockIbeam1.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _ist = (itemstack);
				if (!_ist.func_77942_o())
					_ist.func_77982_d(new NBTTagCompound());
				_ist.func_77978_p().func_74780_a("energyascrewdriver", (itemstack.func_77942_o()
						? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
