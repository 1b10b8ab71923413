/*
 * Advances a beam block one step through a fixed cycle of beam shapes and orientations, charging
 * the held stack one unit of "energyascrewdriver" per step. executeProcedure checks its dependency
 * map and reads the block's "facing" property. East- or west-facing blocks go to
 * ProcedureEnergyascrewdriveribearwwpro with the same values. Blocks facing north or south, or
 * with no facing, go through an else-if chain keyed on block type, where a matching branch swaps
 * the block or flips its facing, lowers the stack's NBT double by one and plays a sound at the
 * position. Following the chain, Ibeam1 becomes Ibeam, then Ibeam3 north, Ibeam3 south, Ibeam4
 * north, BigIbeam1, BigIbeam1 south, BigIbeam2, and back to Ibeam1 north.
 */
package net.pridenex.procedure;

import java.util.HashMap;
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

/**
 * Carries the ModElement tag annotation and has no fields; all behaviour lives in the static
 * executeProcedure, so no instance state is shared between calls.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureEnergyascrewdriveribearwpro extends ElementsPridenexMod.ModElement {
	public ProcedureEnergyascrewdriveribearwpro(ElementsPridenexMod instance) {
		// Passes the mod instance and a fixed number to the base element; nothing else is set up
		// here.
		super(instance, 521);
	}

	/**
	 * Expects the keys "itemstack", "world", "x", "y" and "z". The ItemStack is changed in place,
	 * so the caller's stack object sees the new energy value. A block that matches no branch, such
	 * as any other block type or an up- or down-facing beam, is left alone: no energy is spent and
	 * no sound is played.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every check logs to standard error and returns before the world or the stack is touched,
		// so a map missing any key changes nothing.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Energyascrewdriveribearwpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Energyascrewdriveribearwpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Energyascrewdriveribearwpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Energyascrewdriveribearwpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Energyascrewdriveribearwpro!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The (int) casts unbox through Integer, so x, y and z must be stored as Integer values; a
		// Long or Double here throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Each anonymous getEnumFacing reads the current block state and returns the value of the
		// first property named "facing", or NORTH when there is none or reading it throws. A block
		// without a facing therefore counts as north and falls through to the type chain below.
		// This outer test is true for EAST, WEST, UP and DOWN, but only EAST and WEST are acted
		// on, so up or down facings do nothing at all.
		if ((new Object(){
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (IProperty<?> prop : _bs.func_177228_b().keySet())
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z))) != EnumFacing.NORTH
				&& (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet())
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z))) != EnumFacing.SOUTH) {
			// east/west-facing beams are handled by the sibling procedure
			if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet())
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.WEST
					|| (new Object() {
						public EnumFacing getEnumFacing(BlockPos pos) {
							try {
								IBlockState _bs = world.func_180495_p(pos);
								for (IProperty<?> prop : _bs.func_177228_b().keySet())
									if (prop.func_177701_a().equals("facing"))
										return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							} catch (Exception e) {
							}
							return EnumFacing.NORTH;
						}
					}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.EAST) {
				// A fresh map is filled with the same five values, so the sibling procedure
				// receives exactly the keys its own checks need.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// For east or west facings this call does all the work; no branch below runs
				// afterwards.
				ProcedureEnergyascrewdriveribearwwpro.executeProcedure($_dependencies);
			}
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam1.block.func_176223_P().func_177230_c()) {
			{
				// The replacement starts from the target block's default state and copies every
				// property of the old state that the target also declares. For example, an Ibeam1
				// facing south becomes an Ibeam facing south. Properties the target lacks are
				// dropped, and the target's own extra properties keep their defaults.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockIbeam.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 makes the change notify neighbouring blocks and send the new state to
				// clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// A tag is created first when missing, so the ternary that follows always finds
				// one and its -1 arm is not reached. getDouble on an absent key yields 0, so a
				// fresh stack ends at -1. A stored 10.0 becomes 9.0, and no lower bound is checked
				// here.
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			// Looks the sound up in the sound registry by its resource name and plays it at the
			// block coordinates, with null as the player, volume 1 and pitch 1.
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// After this swap to Ibeam3, the facing is forced north, whatever facing was
				// copied, so the next use lands in the Ibeam3-north branch.
				IBlockState _bs = BlockIbeam3.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// The state is read again after the swap so the facing is written onto the new block.
			// Only the first property named "facing" is set, then the loop breaks. If the cast or
			// the value is rejected, the exception is swallowed and the copied facing stays.
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
					if (prop.func_177701_a().equals("facing")) {
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
			{
				// Each branch charges the stack exactly once, after its block change, with the
				// same arithmetic as above.
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockIbeam3.block
				.func_176223_P().func_177230_c()) && (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet())
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH)) {
			// The block stays Ibeam3 and only turns from north to south. Because this north test
			// comes before the south test on the same block type, one use advances exactly one
			// step, and the next use takes the branch below.
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
					if (prop.func_177701_a().equals("facing")) {
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
			{
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockIbeam3.block
				.func_176223_P().func_177230_c()) && (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet())
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH)) {
			{
				// An Ibeam3 facing south becomes Ibeam4; the copied south facing is then
				// overwritten with north.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockIbeam4.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
					if (prop.func_177701_a().equals("facing")) {
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
			{
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockIbeam4.block.func_176223_P().func_177230_c()) {
			{
				// No facing is written after this swap, so the BigIbeam1 inherits the Ibeam4's
				// facing. Coming from the previous step that facing is north, which sends the next
				// use into the BigIbeam1-north branch.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockBigIbeam1.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockBigIbeam1.block
				.func_176223_P().func_177230_c()) && (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet())
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH)) {
			// As with Ibeam3, a north-facing BigIbeam1 only turns south, without changing block
			// type, so the next use reaches the branch that swaps it to BigIbeam2.
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
					if (prop.func_177701_a().equals("facing")) {
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
			{
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockBigIbeam1.block
				.func_176223_P().func_177230_c()) && (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (IProperty<?> prop : _bs.func_177228_b().keySet())
								if (prop.func_177701_a().equals("facing"))
									return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						} catch (Exception e) {
						}
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH)) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// A south-facing BigIbeam1 becomes BigIbeam2 and keeps the copied south facing,
				// since no facing write follows in this branch.
				IBlockState _bs = BlockBigIbeam2.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		} else if (world.func_180495_p(new BlockPos(x, y, z))
				.func_177230_c() == BlockBigIbeam2.block.func_176223_P().func_177230_c()) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// BigIbeam2 returns to Ibeam1 and is then forced north, closing the cycle; the
				// next use matches the first type branch again.
				IBlockState _bs = BlockIbeam1.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// The same first-"facing" write as above, with NORTH. A failure is swallowed, leaving
			// the Ibeam1 with the facing copied from the BigIbeam2.
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
					if (prop.func_177701_a().equals("facing")) {
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
			{
				ItemStack _stk = itemstack;
				if (!_stk.func_77942_o())
					_stk.func_77982_d(new NBTTagCompound());
				_stk.func_77978_p().func_74780_a("energyascrewdriver",
						((itemstack).func_77942_o() ? (itemstack).func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1);
			}
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
					SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
