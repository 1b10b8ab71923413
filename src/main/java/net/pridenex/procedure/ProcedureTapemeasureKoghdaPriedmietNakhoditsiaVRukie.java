/*
 * Reports the distance along one axis between the entity and a point stored on the item as the
 * doubles "tmrx", "tmry" and "tmrz". The branches are tried in the order X, Z, Y. An axis is
 * measured only when the other two stored coordinates equal the entity's exactly, and the first
 * match wins. The message is the absolute difference minus one followed by " Blocks". It is sent
 * only to a player, and only when field_70170_p.field_72995_K is false.
 */
package net.pridenex.procedure;

import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;

@ElementsPridenexMod.ModElement.Tag
public class ProcedureTapemeasureKoghdaPriedmietNakhoditsiaVRukie extends ElementsPridenexMod.ModElement {
	public ProcedureTapemeasureKoghdaPriedmietNakhoditsiaVRukie(ElementsPridenexMod instance) {
		super(instance, 559);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println(
					"Failed to load dependency entity for procedure TapemeasureKoghdaPriedmietNakhoditsiaVRukie!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println(
					"Failed to load dependency itemstack for procedure TapemeasureKoghdaPriedmietNakhoditsiaVRukie!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Each read falls back to -1 when the stack has no tag, and the comparisons are exact on
		// doubles, so any fractional drift leaves every branch false and nothing is sent.
		if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrz") : -1) == entity.field_70161_v)
				&& ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmry") : -1) == entity.field_70163_u)) {
			// Example: stored x 10.5 and entity x 4.5 give 6.0, so the text is "5.0 Blocks"; the
			// number keeps its ".0" because it is a double.
			if (0 < ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrx") : -1)
					- entity.field_70165_t)) {
				if ((entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(
									((((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrx") : -1)
											- entity.field_70165_t) - 1) + "") + " Blocks"),
							false);
			} else {
				// Also reached when the difference is zero: if all three coordinates match, the
				// first branch wins and -1 * 0.0 - 1 shows "-1.0 Blocks".
				if ((entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity)
							.func_146105_b(
									new TextComponentString(
											((-1 * (((itemstack.func_77942_o()
													? itemstack.func_77978_p().func_74769_h("tmrx")
													: -1) - entity.field_70165_t)) - 1) + "") + " Blocks"),
									false);
			}
		} else if ((((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmry") : -1) == entity.field_70163_u))
				&& (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrx") : -1) == entity.field_70165_t))) {
			// Measures Z when Y and X match, with the same sign handling as the X branch.
			if (0 < ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrz") : -1)
					- entity.field_70161_v)) {
				if ((entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(
									((((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrz") : -1)
											- entity.field_70161_v) - 1) + "") + " Blocks"),
							false);
			} else {
				if ((entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity)
							.func_146105_b(
									new TextComponentString(
											((-1 * (((itemstack.func_77942_o()
													? itemstack.func_77978_p().func_74769_h("tmrz")
													: -1) - entity.field_70161_v)) - 1) + "") + " Blocks"),
									false);
			}
		} else if ((((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrx") : -1) == entity.field_70165_t))
				&& (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmrz") : -1) == entity.field_70161_v))) {
			// Y is measured only when X and Z match; there is no trailing else, so a point that
			// lies off all three lines gives no message.
			if (0 < ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmry") : -1)
					- entity.field_70163_u)) {
				if ((entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString(
									((((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("tmry") : -1)
											- entity.field_70163_u) - 1) + "") + " Blocks"),
							false);
			} else {
				if ((entity instanceof EntityPlayer) && !entity.field_70170_p.field_72995_K)
					((EntityPlayer) entity)
							.func_146105_b(
									new TextComponentString(
											((-1 * (((itemstack.func_77942_o()
													? itemstack.func_77978_p().func_74769_h("tmry")
													: -1) - entity.field_70163_u)) - 1) + "") + " Blocks"),
									false);
			}
		}
	}
}
