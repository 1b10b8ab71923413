/*
 * Checks that x, y, z and world were all supplied, then plays pridenex:industrialdecorsongwg once
 * at that block position in the NEUTRAL category with volume and pitch 1.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The running wind turbine's sound, played at (x, y, z).
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureSongwgpro extends ElementsPridenexMod.ModElement {
	public ProcedureSongwgpro(ElementsPridenexMod instance) {
		// 310 is this element's sort id; ids must stay unique, as LoadTest's ordering check
		// requires.
		super(instance, 310);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Songwgpro!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Songwgpro!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Songwgpro!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Songwgpro!");
			return;
		}
		// The casts expect a boxed Integer and a World. A present value of another type throws
		// here, since the checks above test only for null.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		world.func_184148_a(null, x, y, z,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("pridenex:industrialdecorsongwg")),
				SoundCategory.NEUTRAL, 1, 1);
	}
}
