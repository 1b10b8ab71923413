/*
 * Switches an off lamp at a given position to its lit counterpart when the tile entity there holds
 * the value 2 under the key regem. executeProcedure reads x, y, z and world from a dependency map,
 * and returns early with a logged message when any of them is absent. It then tests the block at
 * the position against a chain of off-lamp blocks. The first match builds the paired lit block's
 * default state, copies over the properties both states share, and writes that state to the world.
 * Around that write, the old tile entity's data is saved to NBT and loaded into whatever tile
 * entity the position holds afterwards, so stored values carry across the swap.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockBiglamp;
import net.pridenex.block.BlockBiglampon;
import net.pridenex.block.BlockCeilingdoubleneonlamp;
import net.pridenex.block.BlockCeilingdoubleneonlampon;
import net.pridenex.block.BlockCeilingneonlamp;
import net.pridenex.block.BlockCeilingneonlampon;
import net.pridenex.block.BlockDecorativelamp;
import net.pridenex.block.BlockDecorativelampon;
import net.pridenex.block.BlockDoubleneonlamp;
import net.pridenex.block.BlockDoubleneonlampon;
import net.pridenex.block.BlockHangingneonlamp;
import net.pridenex.block.BlockHangingneonlampon;
import net.pridenex.block.BlockIndustriallamp;
import net.pridenex.block.BlockIndustriallampon;
import net.pridenex.block.BlockLamp;
import net.pridenex.block.BlockLampblock;
import net.pridenex.block.BlockLampblockon;
import net.pridenex.block.BlockLampon;
import net.pridenex.block.BlockNeonblock;
import net.pridenex.block.BlockNeonblockon;
import net.pridenex.block.BlockNeonlamp;
import net.pridenex.block.BlockNeonlampon;
import net.pridenex.block.BlockSmalldecorativelamp;
import net.pridenex.block.BlockSmalldecorativelampon;
import net.pridenex.block.BlockSmalllamp;
import net.pridenex.block.BlockSmalllampon;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Registered mod element. The constructor only passes the shared mod instance and a fixed number
 * to the base ModElement, and the class keeps no state, so all the work happens in the static
 * executeProcedure.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureAlllampkpro extends ElementsPridenexMod.ModElement {
	public ProcedureAlllampkpro(ElementsPridenexMod instance) {
		super(instance, 356);
	}

	/**
	 * Expects Integer values under x, y and z and a World under world. The keys are checked for
	 * null in that order, and only the first missing one is reported to standard error before
	 * returning, so a map lacking both y and world logs only y. A non-null value of another type
	 * is not checked here and fails at the casts below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Alllampkpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Alllampkpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Alllampkpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Alllampkpro!");
			return;
		}
		// Casting an Object to int unboxes through Integer, so a coordinate stored as a Double or
		// a Long throws ClassCastException rather than being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The anonymous object only wraps a tile-entity lookup. It returns the double stored under
		// the given tag in that tile entity's data, or -1 when the position has no tile entity, so
		// a block without one never passes the == 2 test. The comparison is exact: a stored 2.0
		// passes, while 1.9 or 3 do not.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), "regem") == 2) {
			// Each test compares block objects taken from default states, so any state of
			// BlockSmalllamp matches whatever its properties are. The tests run top to bottom,
			// each re-reads the block at the position, and only the first match runs its body.
			// Each body repeats the same swap sequence with a different lit block.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockSmalllamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// Start from the lit block's default state, then layer the current state's
				// properties onto it below.
				IBlockState _bs = BlockSmalllampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				// Carry each property of the current state over when the lit block's state defines
				// the same property. For example, a direction value on the off lamp is kept if the
				// lit lamp has that property too. A property only the off lamp has is dropped, and
				// a property only the lit lamp has keeps its default. Raw types are used because
				// each property's value type is only known at run time.
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				// Snapshot the existing tile entity into a fresh compound before the world write.
				// The lookup after the write is made again and may return a different object, so
				// the data has to be captured first. With no tile entity here, _bnbt stays null
				// and the restore step is skipped.
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				// Write the assembled state at the position with flag value 3. Everything after
				// this works on whatever the world now holds there.
				world.func_180501_a(_bp, _bs, 3);
				// Load the snapshot into the tile entity present after the write. If the lit block
				// has none, the saved data is discarded without notice. An exception while reading
				// the data is swallowed, leaving the new tile entity as it was before the load.
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockBiglamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockBiglamp pairs with BlockBiglampon. The property copy, snapshot, write and
				// restore below run in the same order as in the first branch, and for the same
				// reasons.
				IBlockState _bs = BlockBiglampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockLamp pairs with BlockLampon. This test comes after the small and big lamps,
				// so it runs only if neither of those matched.
				IBlockState _bs = BlockLampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockDecorativelamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockDecorativelamp pairs with BlockDecorativelampon. The snapshot is again
				// taken before the write, so the lit version receives the decorative lamp's saved
				// data.
				IBlockState _bs = BlockDecorativelampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockIndustriallamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockIndustriallamp pairs with BlockIndustriallampon. Properties that the lit
				// industrial lamp lacks are dropped by the loop below.
				IBlockState _bs = BlockIndustriallampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockNeonlamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockNeonlamp pairs with BlockNeonlampon. Because the comparison is by block,
				// not by full state, every state of the neon lamp takes this branch.
				IBlockState _bs = BlockNeonlampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockDoubleneonlamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockDoubleneonlamp pairs with BlockDoubleneonlampon. It is a separate block
				// object from BlockNeonlamp, so the earlier neon test does not catch it.
				IBlockState _bs = BlockDoubleneonlampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockCeilingneonlamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockCeilingneonlamp pairs with BlockCeilingneonlampon. Any shared property on
				// the ceiling lamp survives the swap through the copy loop.
				IBlockState _bs = BlockCeilingneonlampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockCeilingdoubleneonlamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockCeilingdoubleneonlamp pairs with BlockCeilingdoubleneonlampon, using the
				// same snapshot and restore around the write.
				IBlockState _bs = BlockCeilingdoubleneonlampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockCeilingdoubleneonlamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockCeilingdoubleneonlampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockSmalldecorativelamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockSmalldecorativelamp pairs with BlockSmalldecorativelampon. It is matched
				// separately from BlockDecorativelamp because the two are distinct blocks.
				IBlockState _bs = BlockSmalldecorativelampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockNeonblock.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockNeonblock pairs with BlockNeonblockon. A full block goes through the same
				// property copy, which simply carries over whatever properties the two states
				// share.
				IBlockState _bs = BlockNeonblockon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockLampblock.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockLampblock pairs with BlockLampblockon. If the lit block has no tile entity,
				// the restore below finds none and drops the saved data.
				IBlockState _bs = BlockLampblockon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockHangingneonlamp.block.func_176223_P().func_177230_c()) {
				BlockPos _bp = new BlockPos(x, y, z);
				// BlockHangingneonlamp pairs with BlockHangingneonlampon and is the last test in
				// the chain. A block that matches none of the tests leaves the world unchanged,
				// even when regem is 2.
				IBlockState _bs = BlockHangingneonlampon.block.func_176223_P();
				IBlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
					IProperty _property = entry.getKey();
					if (_bs.func_177227_a().contains(_property))
						_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
				}
				TileEntity _te = world.func_175625_s(_bp);
				NBTTagCompound _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new NBTTagCompound());
					_te.func_145843_s();
				}
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							_te.func_145839_a(_bnbt);
						} catch (Exception ignored) {}
					}
				}
			}
		}
	}
}
