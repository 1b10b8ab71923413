/*
 * Switches a lit lamp block at one position back to its unlit counterpart, but only when that
 * block's tile data holds the value 2 under the key "regem". executeProcedure first reads x, y, z
 * and world from the dependency map, logging to standard error and returning at the first one that
 * is missing. It then compares the block at the position against thirteen "on" lamp blocks in
 * turn. On the first match it swaps in the paired block, copies over every block-state property
 * the two blocks share, and carries the saved tile-entity data across to the new block.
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
 * The class keeps no fields; its only behaviour is the static executeProcedure, which can be
 * called without an instance.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureAlllampkonpro extends ElementsPridenexMod.ModElement {
	/**
	 * Hands the shared ElementsPridenexMod instance and the fixed number 357 to the ModElement
	 * base constructor; nothing else is set up here.
	 */
	public ProcedureAlllampkonpro(ElementsPridenexMod instance) {
		super(instance, 357);
	}

	/**
	 * Expects the keys "x", "y", "z" (boxed Integer) and "world" (a World); the method returns
	 * nothing and reports failure only through the standard-error messages below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent and a key mapped to null are treated alike, and only the first
		// missing dependency is reported before returning.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Alllampkonpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Alllampkonpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Alllampkonpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Alllampkonpro!");
			return;
		}
		// These casts unbox through Integer, so a coordinate stored as another numeric type such
		// as Double throws ClassCastException here rather than being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Reads a number from the tile entity's custom data at the position, returning -1 when
		// there is no tile entity; -1 can never equal 2, so blocks without tile data are left
		// alone.
		if (new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), "regem") == 2) {
			// Compares blocks, not full states, so the lit lamp matches whatever its property
			// values are; each else-if reads the block at the position again, and because a
			// position holds one block, at most one branch runs.
			if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockSmalllampon.block.func_176223_P()).func_177230_c()) {
				{
					// Starts from the unlit block's default state and fills in values taken from
					// the block currently in the world.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockSmalllamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					// Copies each property of the current state that the new block also declares,
					// so a property both blocks share keeps its present value; properties only the
					// old block has are dropped and any others stay at their defaults.
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, entry.getValue());
					}
					// The old tile entity's data is saved before the block is replaced, because
					// setting the new state discards it; with no tile entity, nothing is saved and
					// nothing is restored afterwards.
					TileEntity _te = world.func_175625_s(_bp);
					NBTTagCompound _bnbt = null;
					if (_te != null) {
						_bnbt = _te.func_189515_b(new NBTTagCompound());
						// Invalidated only after its data has been written out, so the saved copy
						// reflects its last state.
						_te.func_145843_s();
					}
					// Flag 3 both triggers a block update and sends the change to clients, so
					// nearby blocks and players see the unlit lamp at once.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						// The tile entity is looked up again because the new block may create a
						// fresh one; if it has none, the saved data is simply not applied.
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								// Any exception while loading the saved data is caught and
								// ignored, leaving the new tile entity as it was created.
								_te.func_145839_a(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockBiglampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the big lamp: state properties are copied from the current
					// block and tile data is saved, the old tile entity invalidated, and the data
					// reloaded into the new block's tile entity.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockBiglamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockLampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the plain lamp, turning BlockLampon into BlockLamp with the
					// shared properties and tile data kept.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockLamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
					// As in each branch, the new state is set only after the old tile entity's
					// data has been captured.
					world.func_180501_a(_bp, _bs, 3);
					if (_bnbt != null) {
						_te = world.func_175625_s(_bp);
						if (_te != null) {
							try {
								_te.func_145839_a(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockDecorativelampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the decorative lamp; the steps and their order match the first
					// branch.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockDecorativelamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockIndustriallampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the industrial lamp, from BlockIndustriallampon to
					// BlockIndustriallamp.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockIndustriallamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockNeonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the neon lamp, keeping the properties that BlockNeonlampon and
					// BlockNeonlamp share.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockNeonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockDoubleneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the double neon lamp.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockDoubleneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockCeilingneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the ceiling neon lamp; it is checked before the double ceiling
					// variant, although the two never match the same block.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockCeilingneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockCeilingdoubleneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the double ceiling neon lamp.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockCeilingdoubleneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockSmalldecorativelampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the small decorative lamp; it is tested after
					// BlockSmalllampon, which is a different block, so the earlier branch never
					// catches it.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockSmalldecorativelamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockNeonblockon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the neon block.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockNeonblock.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockLampblockon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the lamp block, from BlockLampblockon to BlockLampblock.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockLampblock.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
							} catch (Exception e) {
							}
						}
					}
				}
			} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (BlockHangingneonlampon.block.func_176223_P()).func_177230_c()) {
				{
					// Same swap for the hanging neon lamp, the last block checked; a lit block not
					// in this list is left unchanged even when "regem" equals 2.
					BlockPos _bp = new BlockPos(x, y, z);
					IBlockState _bs = BlockHangingneonlamp.block.func_176223_P();
					IBlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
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
								// As in every branch, a failed load is silently ignored and the
								// unlit block keeps its fresh tile data.
								_te.func_145839_a(_bnbt);
							} catch (Exception e) {
							}
						}
					}
				}
			}
		}
	}
}
