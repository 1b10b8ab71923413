/*
 * Opens a manhole: it plays the "pridenex:manholeopen" sound at x, y, z, replaces the block there
 * with BlockManholeopen's default state, then turns it to face the same horizontal direction as
 * the entity. Entity, coordinates and world come from a dependency map, and each is checked for
 * null, in that order, before anything happens. The block is placed before its facing is set,
 * because the rotation reads the state back from the world and changes its "facing" property.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.block.BlockManholeopen;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureManholeNaBlokieNazhataPravaiaKnopkaMyshi extends ElementsPridenexMod.ModElement {
	public ProcedureManholeNaBlokieNazhataPravaiaKnopkaMyshi(ElementsPridenexMod instance) {
		super(instance, 539);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ManholeNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ManholeNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ManholeNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ManholeNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ManholeNaBlokieNazhataPravaiaKnopkaMyshi!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be boxed Integer values; another number type makes these casts throw
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		{
			// The sound is looked up in the sound registry by its resource name and played at the
			// block's corner coordinates with volume 1 and pitch 1.
			String soundName = "pridenex:manholeopen";
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(soundName)),
					SoundCategory.NEUTRAL, 1, 1);
		}
		// Placing the block first is required: the branches below read the state at this position
		// back and would otherwise rotate whatever block stood here before.
		world.func_180501_a(new BlockPos(x, y, z), BlockManholeopen.block.func_176223_P(), 3);
		// The entity's horizontal facing chooses the branch, so the manhole faces the same way as
		// the entity; for example, an entity looking NORTH gives a manhole facing NORTH.
		if (((entity.func_174811_aO())) == (EnumFacing.NORTH)) {
			try {
				// Only the first property named "facing" is changed; if the placed block has none,
				// or the write throws, the exception is swallowed and the block keeps its default
				// facing.
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
					if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
						IProperty _property = _propertyOfBlock;
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
		} else if (((entity.func_174811_aO())) == (EnumFacing.SOUTH)) {
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
					if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
						IProperty _property = _propertyOfBlock;
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
		} else if (((entity.func_174811_aO())) == (EnumFacing.WEST)) {
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
					if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
						IProperty _property = _propertyOfBlock;
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
		} else if (((entity.func_174811_aO())) == (EnumFacing.EAST)) {
			// EAST case, matching the three branches above; a facing other than the four
			// horizontal ones would leave the default state in place.
			try {
				IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				for (IProperty<?> _propertyOfBlock : _bs.func_177228_b().keySet()) {
					if ((_propertyOfBlock.func_177701_a()).equals("facing")) {
						IProperty _property = _propertyOfBlock;
						world.func_180501_a(new BlockPos(x, y, z),
								_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
						break;
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
