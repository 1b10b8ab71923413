/*
 * Flips a player between creative and survival: a player whose capabilities flag field_75098_d is
 * set goes to SURVIVAL, any other player goes to CREATIVE, and entities that are not players are
 * left unchanged.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.GameType;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureSystemtestgui1pro extends ElementsPridenexMod.ModElement {
	public ProcedureSystemtestgui1pro(ElementsPridenexMod instance) {
		super(instance, 248);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity only logs to stderr and returns.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Systemtestgui1pro!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_71033_a(GameType.SURVIVAL);
		} else if (entity instanceof EntityPlayer)
			((EntityPlayer) entity).func_71033_a(GameType.CREATIVE);
	}
}
