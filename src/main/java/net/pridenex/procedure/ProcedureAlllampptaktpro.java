/*
 * Switches a lamp at a given position between its lit and unlit block, chosen by a numeric "regem"
 * value in the tile data stored there. executeProcedure takes x, y, z and world from a dependency
 * map and reads "regem" at (x, y, z). A value of 0 looks for one of 13 lit blocks and swaps it for
 * its unlit partner. A value of 1 looks for one of 13 unlit blocks and swaps it for its lit
 * partner. Each swap builds the target's default state, copies the properties both blocks share,
 * saves the old tile entity's NBT, places the new state, and loads that NBT into the new tile
 * entity. A missing dependency, a missing tile entity, any other "regem" value or an unlisted
 * block leaves the world unchanged.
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
 * The class keeps no state: the constructor only passes the mod instance and 384 to the ModElement
 * constructor, and all the work is in the static executeProcedure, which needs no instance.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureAlllampptaktpro extends ElementsPridenexMod.ModElement {
	public ProcedureAlllampptaktpro(ElementsPridenexMod instance) {
		super(instance, 384);
	}

	/**
	 * Expects "x", "y" and "z" as boxed Integers and "world" as a World. It reads "regem" from the
	 * tile data at (x, y, z) and swaps the block there. It returns nothing and reports bad input
	 * only on stderr.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world, and only the first absent or null one is
		// reported before returning. A map lacking both y and world prints only the y message.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Alllampptaktpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Alllampptaktpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Alllampptaktpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Alllampptaktpro!");
			return;
		}
		// Casting an Object to int unboxes through Integer, so a coordinate stored as a Long or
		// Double throws ClassCastException here instead of being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// world is never reassigned, which lets the anonymous getValue helpers below capture it.
		World world = (World) dependencies.get("world");
		// "regem" 0: replace a lit lamp with its unlit variant, keeping shared properties and tile data
		if ((new Object() {
			// Anonymous one-shot helper that returns the double stored under tag in the custom
			// data of the tile entity at pos.
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				// When a tile entity exists a number always comes back: an NBT compound returns 0
				// for a missing key, so a tile entity that never had "regem" set reads as 0 and
				// takes the switch-off path.
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				// -1 equals neither tested value, so a position without a tile entity skips both
				// chains and nothing is placed.
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), "regem") == 0)) {
			// Compares only the Block behind the current state with the Block of the lit variant's
			// default state, so a lit lamp with any property values matches. Only the first
			// matching branch of this else-if chain runs. Reaching here means getValue returned 0,
			// so a tile entity was present.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockSmalllampon.block.func_176223_P()).func_177230_c()) {
				{
					// Every lookup in this block uses the same x, y, z, so the read, the placement
					// and the restore all hit the one position being switched.
					BlockPos _bp = new BlockPos(x, y, z);
					// The target starts as the unlit block's default state and is refined by the
					// property loop below.
					IBlockState _bs = BlockSmalllamp.block.func_176223_P();
					// _bso is the live state about to be replaced, and its property values are the
					// source for the copy.
					IBlockState _bso = world.func_180495_p(_bp);
					// Copies each property of the old state that the new block also declares. If
					// both declare a facing property set to north, the new state gets north. A
					// property only the old block has is dropped, and one only the new block has
					// keeps its default.
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						// withProperty rejects a property the block does not declare, so this
						// membership test keeps the loop from throwing on properties unique to the
						// lit block.
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					// The old tile entity is read before placement, because setting a different
					// block replaces the tile entity at _bp and its data would be lost afterwards.
					TileEntity _te = world.func_175625_s(_bp);
					// _bnbt stays null when no tile entity exists, and that null later skips the
					// restore step.
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						// Writes the tile entity into a fresh compound, then invalidates the old
						// instance so it is marked as no longer in use before the new state goes
						// in.
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						_te.func_145843_s();
					}
					// Flag 3 combines 1, which notifies neighbours, and 2, which sends the change
					// to clients, so the swap is both seen and propagated.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// Looked up again because the tile entity at _bp is now whatever the new
						// block created. If the new block creates none, the saved data is dropped.
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							// Loads the saved fields into the new tile entity. Any exception while
							// loading is swallowed, and the new tile entity keeps whatever it
							// already held.
							try {
								_te.func_145839_a(_bnbt);
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockBiglampon.block.func_176223_P()).func_177230_c()) {
				{
					// Big lamp pair, same sequence as above. Properties and NBT are both taken
					// from the old block before placement, because both are gone once the new
					// state is set.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockBiglamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					TileEntity _te = world.func_175625_s(_bp);
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						_te.func_145843_s();
					}
					// Placing the unlit big lamp also replaces its tile entity, so the restore
					// below fetches it again instead of reusing the invalidated _te.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_145839_a(_bnbt);
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockLampon.block.func_176223_P()).func_177230_c()) {
				{
					// Plain lamp pair. The comparison uses block identity, so BlockLampon in any
					// state lands here, while BlockLamp itself is skipped because it belongs to
					// the other chain.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockLamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					TileEntity _te = world.func_175625_s(_bp);
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						_te.func_145843_s();
					}
					// After this placement the block is BlockLamp, so a repeat call with "regem"
					// still 0 matches no lit branch and changes nothing.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_145839_a(_bnbt);
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockDecorativelampon.block.func_176223_P()).func_177230_c()) {
				{
					// Decorative lamp pair. Each condition re-reads the state at (x, y, z), and
					// these reads all see the same block because nothing is placed until a branch
					// is chosen.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockDecorativelamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					TileEntity _te = world.func_175625_s(_bp);
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						_te.func_145843_s();
					}
					// The unlit decorative lamp replaces the lit one in a single placement, with
					// the copied properties already applied, so no intermediate state is ever set.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_145839_a(_bnbt);
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockNeonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Neon lamp pair. A lit neon lamp in any orientation or property combination
					// maps here, because only its Block is compared.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockNeonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					TileEntity _te = world.func_175625_s(_bp);
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						_te.func_145843_s();
					}
					// If BlockNeonlamp creates no tile entity, _te is null after placement and the
					// saved NBT is discarded without error.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_145839_a(_bnbt);
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockDoubleneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Double neon lamp pair. Properties both variants declare carry over, and the
					// rest come from the unlit block's default state.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockDoubleneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockCeilingneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Ceiling neon lamp pair. The unlit state is placed directly with flag 3 at
					// the same position the lit one held.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockCeilingneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockCeilingdoubleneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Ceiling double neon lamp pair, kept separate from the ceiling neon pair
					// because each branch matches exactly one lit Block.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockCeilingdoubleneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockIndustriallampon.block.func_176223_P()).func_177230_c()) {
				{
					// Industrial lamp pair. The NBT written from the lit tile entity is loaded
					// into the unlit one, so any saved fields both tile entities read survive the
					// swap.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockIndustriallamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockSmalldecorativelampon.block.func_176223_P()).func_177230_c()) {
				{
					// Small decorative lamp pair, matched after all the larger lamp types. The
					// order does not change the outcome, since a block equals at most one Block.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockSmalldecorativelamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockNeonblockon.block.func_176223_P()).func_177230_c()) {
				{
					// Neon block pair. It uses the same state and NBT transfer as the lamp pairs,
					// so a full block and a lamp are switched identically.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockNeonblock.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockLampblockon.block.func_176223_P()).func_177230_c()) {
				{
					// Lamp block pair. Matching BlockLampblockon here does not overlap with
					// BlockLampon, because the two are distinct Blocks.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockLampblock.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockHangingneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Last lit pair. Any other block at the position, including an already unlit
					// lamp, falls through every test, and the procedure ends with no change.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockHangingneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
						java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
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
							} catch (Exception ex) {
							}
						}
					}
				}
			}
		} else {
			// "regem" 1: replace an unlit lamp with its lit variant
			if ((new Object() {
				// Same lookup as the first helper: the custom-data double under tag, or -1 when
				// the position has no tile entity.
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					// Returning -1 here also fails the equality with 1, so a position with no tile
					// entity ends the procedure without placing anything.
					return -1;
				}
			}.getValue(new BlockPos(x, y, z), "regem") == 1)) {
				// Mirror of the first chain. Each unlit block maps to its lit partner, over the
				// same 13 pairs in the same order. Adding a lamp type means adding a branch to
				// both chains with the roles swapped.
				if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockSmalllamp.block.func_176223_P()).func_177230_c()) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						// The target is now the lit block's default state, refined by the same
						// shared-property copy.
						IBlockState _bs = BlockSmalllampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						// Properties the lit block declares but the unlit one lacks keep the lit
						// default. For example, a lit-only property would always start from its
						// default after switching on.
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
						}
						// Reaching here required getValue to return 1, so a tile entity existed at
						// the position and _te is non-null unless the world changed in between.
						TileEntity _te = world.func_175625_s(_bp);
						NBTTagCompound _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new NBTTagCompound());
							_te.func_145843_s();
						}
						// The same flag 3 placement is used as in the switch-off path, so
						// neighbours are notified and clients see the lit block.
						world.func_180501_a(_bp, _bs, 3);
						if (_bnbt != null) {
							// The lit block's new tile entity, if it has one, receives the saved
							// NBT. Otherwise the saved data is lost.
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									_te.func_145839_a(_bnbt);
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockBiglamp.block.func_176223_P()).func_177230_c()) {
					{
						// Big lamp switched on. Only BlockBiglamp matches, so a big lamp that is
						// already lit is ignored in this chain.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockBiglampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockLamp.block.func_176223_P()).func_177230_c()) {
					{
						// Plain lamp switched on, using the same read, copy, save, place and
						// restore order. Placing first would make the old properties and NBT
						// unreadable.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockLampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockDecorativelamp.block.func_176223_P()).func_177230_c()) {
					{
						// Decorative lamp switched on. A repeat call with "regem" still 1 then
						// finds BlockDecorativelampon, matches no branch here, and does nothing.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockDecorativelampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockNeonlamp.block.func_176223_P()).func_177230_c()) {
					{
						// Neon lamp switched on. Block identity alone decides the match, whatever
						// the unlit lamp's property values are.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockNeonlampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockDoubleneonlamp.block.func_176223_P()).func_177230_c()) {
					{
						// Double neon lamp switched on. Shared properties such as placement
						// direction, if both blocks declare them, keep their values through the
						// swap.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockDoubleneonlampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockCeilingneonlamp.block.func_176223_P()).func_177230_c()) {
					{
						// Ceiling neon lamp switched on, placed at the exact position the unlit
						// block occupied.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockCeilingneonlampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockCeilingdoubleneonlamp.block.func_176223_P()).func_177230_c()) {
					{
						// Ceiling double neon lamp switched on. Its branch is distinct from the
						// ceiling neon one because the two unlit Blocks differ.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockCeilingdoubleneonlampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockIndustriallamp.block.func_176223_P()).func_177230_c()) {
					{
						// Industrial lamp switched on. The saved NBT moves into the lit tile
						// entity, and any loading error is silently ignored.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockIndustriallampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockSmalldecorativelamp.block.func_176223_P()).func_177230_c()) {
					{
						// Small decorative lamp switched on. Its position in the chain has no
						// effect, since a block can equal only one listed Block.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockSmalldecorativelampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockNeonblock.block.func_176223_P()).func_177230_c()) {
					{
						// Neon block switched on through the same transfer as the lamps.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockNeonblockon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockLampblock.block.func_176223_P()).func_177230_c()) {
					{
						// Lamp block switched on. A failed NBT load leaves the lit tile entity
						// with its own fresh values.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockLampblockon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == (BlockHangingneonlamp.block.func_176223_P()).func_177230_c()) {
					{
						// Last unlit pair. An unlit block outside the 13 listed, or any unrelated
						// block, falls through every test, and the procedure returns without
						// changing the world.
						BlockPos _bp = new BlockPos(x, y, z);
						IBlockState _bs = BlockHangingneonlampon.block.func_176223_P();
						IBlockState _bso = world.func_180495_p(_bp);
						for (java.util.Iterator<?> it = _bso.func_177228_b().entrySet().iterator(); it.hasNext();) {
							java.util.Map.Entry<IProperty<?>, Comparable<?>> entry = (java.util.Map.Entry<IProperty<?>, Comparable<?>>) it.next();
							IProperty _property = entry.getKey();
							if (_bs.func_177227_a().contains(_property))
								_bs = _bs.func_177226_a(_property, entry.getValue());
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
								} catch (Exception ex) {
								}
							}
						}
					}
				}
			}
		}
	}
}
