/*
 * Lets a tool, passed in as an item stack, take a sign or lamp off a rod. When the block at x, y,
 * z is one of eight rod variants, it becomes a plain wooden rod that keeps their shared
 * properties. The matching sign or light bulb block is then dropped as an item, the stack's
 * "energyascrewdriver" number falls by one and a sound plays. All input arrives through the
 * dependencies map, and every branch runs the same steps in the same order, differing only in
 * which rod it matches and which item it drops. Only the fourth branch also carries tile entity
 * data across the swap. If no branch matches, nothing changes and no energy is used.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLightbulbblock;
import net.pridenex.block.BlockRodwithSigndefuled;
import net.pridenex.block.BlockRodwithlamp;
import net.pridenex.block.BlockRodwithsign;
import net.pridenex.block.BlockRodwithsign2;
import net.pridenex.block.BlockRodwithsign3;
import net.pridenex.block.BlockRodwithsign4;
import net.pridenex.block.BlockRodwithsign5;
import net.pridenex.block.BlockRodwithsign6;
import net.pridenex.block.BlockSign1;
import net.pridenex.block.BlockSign2;
import net.pridenex.block.BlockSigndefuled;
import net.pridenex.block.BlockSing3;
import net.pridenex.block.BlockSing4;
import net.pridenex.block.BlockSing5;
import net.pridenex.block.BlockSing6;
import net.pridenex.block.BlockWoodenrod;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The class holds no fields; all work is done in the static method, so it is called without an
 * instance.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureElectricscrewdriversignpro extends ElementsPridenexMod.ModElement {

	public ProcedureElectricscrewdriversignpro(ElementsPridenexMod instance) {
		// The number 497 is passed on unchanged; nothing in this class reads it.
		super(instance, 497);
	}

	/**
	 * Expects the keys "itemstack", "x", "y", "z" and "world" all mapped to non-null values. The
	 * item stack is changed in place, so the caller's own stack sees the new energy value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null are both caught here, since Map.get returns null
		// for either. The first one found is reported on standard error, and the call ends before
		// the world or the stack is touched.
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Electricscrewdriversignpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Electricscrewdriversignpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Electricscrewdriversignpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Electricscrewdriversignpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Electricscrewdriversignpro!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The cast to int unboxes an Integer; a coordinate stored as another number type, such as
		// a Double, would make this cast throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Compares only the block, not the full state, so a rod in any of its states matches. The
		// branches are tried in order and the first match wins, and each one reads the block at
		// the position again.
		if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithsign.block.func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// The replacement starts from the wooden rod's default state. The loop then
				// carries across each property of the old state that the rod also declares, while
				// properties the rod lacks are dropped.
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				// Each withProperty call returns a new state rather than changing the old one,
				// which is why _bs is reassigned on every matching property.
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
				// The drop is spawned only on the server side, so a call on both
				// sides yields a single item.
				if (!world.field_72995_K) {
					// The item appears at the block's corner coordinates x, y, z rather than its
					// centre, and holds a single sign block.
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSign1.block, 1));
					// Sets a pickup delay of 10 ticks so the item cannot be collected the instant
					// it appears.
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					// A stack without a tag gets an empty one first, so the read below always
					// finds a tag and its -1 fallback is never reached. A missing key then reads
					// as 0, giving a stored value of -1.
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					// Energy is stored as a double and lowered by exactly one per use, e.g. 50.0
					// becomes 49.0. The value is not clamped, so 0.0 becomes -1.0, and unlike the
					// drop it changes on both client and server.
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				// The sound is looked up by its resource name in the sound registry on every call.
				// It plays at the block's corner in the neutral category with volume 1 and pitch
				// 1.
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithsign2.block.func_176223_P()
				.func_177230_c())) {
			{
				// Same steps as the first branch; only the rod matched and the dropped sign
				// differ.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSign2.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithsign3.block.func_176223_P()
				.func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSing3.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithsign4.block.func_176223_P()
				.func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				{
					// Unlike the other branches, this one saves the tile entity before the swap.
					// Its data is written into a fresh compound and the old tile entity is
					// invalidated, so it stops acting on the replaced block.
					TileEntity _te = world.func_175625_s(_bp);
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						_te.func_145843_s();
					}
					// The state is set only after the old data has been captured; setting it first
					// would discard the tile entity along with its data.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// Fetches whatever tile entity exists after the swap; if the wooden rod
						// has none, the saved data is simply not used.
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								// Any exception while loading the saved data into the new tile
								// entity is caught and ignored, so the drop, energy change and
								// sound below still run.
								_te.func_145839_a(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSing4.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithsign5.block.func_176223_P()
				.func_177230_c())) {
			{
				// The fifth and sixth branches repeat the first branch's steps with their own rod
				// and sign blocks.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSing5.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithsign6.block.func_176223_P()
				.func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSing6.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithSigndefuled.block.func_176223_P()
				.func_177230_c())) {
			{
				// Matches the defuled rod and drops the matching defuled sign block.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockSigndefuled.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockRodwithlamp.block.func_176223_P()
				.func_177230_c())) {
			{
				// The last branch matches the rod with a lamp; it drops a light bulb block rather
				// than a sign, and still leaves a plain wooden rod.
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockWoodenrod.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				world.func_180501_a(_bp, _bs, 3);
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(BlockLightbulbblock.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				{
					ItemStack _stack = itemstack;
					if (!_stack.func_77942_o()) {
						_stack.func_77982_d(new NBTTagCompound());
					}
					_stack.func_77978_p().func_74780_a("energyascrewdriver",
							((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) - 1));
				}
				// When no branch matches, control falls past this last else-if, and neither the
				// world nor the stack is touched.
				world.func_184148_a(null,
						x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("pridenex:miselectricscrewdriver")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		}
	}
}
