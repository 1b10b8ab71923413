/*
 * Reads entity, x, y, z and world from the dependency map, and returns early with an error line if
 * any of them is missing. It then tests the block at (x, y, z) twice, reading the world afresh
 * each time, so the second test sees any change made by the first. Each swap is written with flag
 * 3 and costs a player not in creative mode one detector item. The Lamppost1 swap writes a default
 * state and then rotates it in a second write, while the Lamppost8 swap copies the old properties
 * into a single write.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLamppost4;
import net.pridenex.block.BlockLamppost8;
import net.pridenex.block.BlockLamppost9;
import net.pridenex.item.ItemDaylightdetectorforlamppost;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The daylight detector used on a lamppost: a Lamppost1 base becomes the daylight base Lamppost4,
 * turned the way the player faces, and a Lamppost8 becomes a Lamppost9.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureDaylightdetectorforlamppostpro extends ElementsPridenexMod.ModElement {
	public ProcedureDaylightdetectorforlamppostpro(ElementsPridenexMod instance) {
		super(instance, 221);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Daylightdetectorforlamppostpro!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Daylightdetectorforlamppostpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Daylightdetectorforlamppostpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Daylightdetectorforlamppostpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Daylightdetectorforlamppostpro!");
			return;
		}
		// The (int) casts unbox an Integer, so a Long or Double stored under x, y or z would throw
		// ClassCastException here, after the null checks have passed.
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Compares Block objects rather than states, so a Lamppost1 matches whatever its property
		// values are.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BlockLamppost1.block
				.func_176223_P().func_177230_c())) {
			// The default Lamppost4 state is written first, and its facing keeps the default value
			// until one of the rotation branches below writes again.
			world.func_180501_a(new BlockPos(x, y, z), BlockLamppost4.block.func_176223_P(), 3);
			// The then-branch is intentionally empty: only a player not in creative mode
			// loses one detector item.
			if (((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					|| !(entity instanceof EntityPlayer)) {
			} else {
				// Removes at most one detector item of any metadata (-1) and any NBT (null); if
				// the player holds none, nothing is removed but the swap above still stands.
				if ((entity instanceof EntityPlayer)) {
					((EntityPlayer) entity).field_71071_by.func_174925_a(
							new ItemStack(ItemDaylightdetectorforlamppost.block, 1).func_77973_b(), -1, 1,
							null);
				}
			}
			// The entity's horizontal facing is one of the four compass values, so exactly one of
			// the four branches below runs.
			if ((entity.func_174811_aO() == EnumFacing.NORTH)) {
				try {
					// Reads back the state just written and scans it for a property named
					// "facing"; if there is none, the loop ends with no write. A failed cast or a
					// rejected value is caught, which leaves the default Lamppost4 state in place.
					IBlockState _state = world.func_180495_p(new BlockPos(x, y, z));
					for (IProperty<?> prop : _state.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z), _state.func_177226_a(
									(PropertyDirection) prop, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else {
				// Same lookup and write as the NORTH branch, with SOUTH; the WEST and EAST
				// branches below follow the same pattern.
				if ((entity.func_174811_aO() == EnumFacing.SOUTH)) {
					try {
						IBlockState _state = world.func_180495_p(new BlockPos(x, y, z));
						for (IProperty<?> prop : _state.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos(x, y, z), _state.func_177226_a(
										(PropertyDirection) prop, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				} else {
					if ((entity.func_174811_aO() == EnumFacing.WEST)) {
						try {
							IBlockState _state = world.func_180495_p(new BlockPos(x, y, z));
							for (IProperty<?> prop : _state.func_177228_b().keySet()) {
								if (prop.func_177701_a().equals("facing")) {
									world.func_180501_a(new BlockPos(x, y, z), _state.func_177226_a(
											(PropertyDirection) prop, EnumFacing.WEST), 3);
									break;
								}
							}
						} catch (Exception e) {
						}
					} else {
						if ((entity.func_174811_aO() == EnumFacing.EAST)) {
							try {
								IBlockState _state = world.func_180495_p(new BlockPos(x, y, z));
								for (IProperty<?> prop : _state.func_177228_b().keySet()) {
									if (prop.func_177701_a().equals("facing")) {
										world.func_180501_a(new BlockPos(x, y, z),
												_state.func_177226_a((PropertyDirection) prop,
														EnumFacing.EAST),
												3);
										break;
									}
								}
							} catch (Exception e) {
							}
						}
					}
				}
			}
		}
		// The block is read again at this point, so this test sees the state left by the Lamppost1
		// branch rather than the state at the start of the call.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BlockLamppost8.block
				.func_176223_P().func_177230_c())) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				IBlockState _bs = BlockLamppost9.block.func_176223_P();
				{
					// Copies every property of the old state that also appears in
					// the new block's state, so values such as facing survive the swap. Properties
					// not in that set are dropped.
					IBlockState _bso = world.func_180495_p(_bp);
					for (java.util.Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
						IProperty _property = entry.getKey();
						// Example: an old state with facing=EAST keeps EAST in Lamppost9 if
						// Lamppost9 has that property. The raw types let one loop copy properties
						// of any value type.
						if (_bs.func_177227_a().contains(_property))
							_bs = _bs.func_177226_a(_property, (Comparable) entry.getValue());
					}
				}
				// Unlike the Lamppost1 branch, the block and its copied properties go in with a
				// single write.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Same cost rule as the first swap: creative players and non-players lose nothing.
			if (((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					|| !(entity instanceof EntityPlayer)) {
			} else {
				if ((entity instanceof EntityPlayer)) {
					((EntityPlayer) entity).field_71071_by.func_174925_a(
							new ItemStack(ItemDaylightdetectorforlamppost.block, 1).func_77973_b(), -1, 1,
							null);
				}
			}
		}
	}
}
