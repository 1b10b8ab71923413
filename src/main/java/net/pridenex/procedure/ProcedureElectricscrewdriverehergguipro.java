package net.pridenex.procedure;

import java.text.DecimalFormat;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;

/**
 * The electric screwdriver in hand: readies its charge and shows it out of 400 above the hotbar.
 */
@ElementsPridenexMod.ModElement.Tag
public class ProcedureElectricscrewdriverehergguipro extends ElementsPridenexMod.ModElement {
	public ProcedureElectricscrewdriverehergguipro(ElementsPridenexMod instance) {
		super(instance, 560);
	}

	/**
	 * Needs "entity" and "itemstack". A missing key logs to stderr and returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Electricscrewdriverehergguipro!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Electricscrewdriverehergguipro!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A stack without NBT reads as -1, so it gets a compound created and the value 0 stored.
		// Any stored negative value is also reset to 0.
		if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) < 0)) {
			{
				ItemStack _hstck = itemstack;
				if (!_hstck.func_77942_o())
					_hstck.func_77982_d(new NBTTagCompound());
				_hstck.func_77978_p().func_74780_a("energyascrewdriver", 0);
			}
		}
		// Runs after the reset, so a new stack held by a player in creative mode reaches 1
		// in the same call.
		if ((((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) && ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1) == 0))) {
			{
				ItemStack _hstck = itemstack;
				if (!_hstck.func_77942_o())
					_hstck.func_77982_d(new NBTTagCompound());
				_hstck.func_77978_p().func_74780_a("energyascrewdriver", 1);
			}
		}
		// A player not in creative mode sees the value out of 400, sent from the server side only.
		// DecimalFormat("##") prints a whole number, so 12.6 shows as "13/400".
		if (entity instanceof EntityPlayer) {
			if (((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))
					|| !(entity instanceof EntityPlayer)) {
			} else {
				if (!entity.field_70170_p.field_72995_K)
					if ((entity instanceof EntityPlayer))
						((EntityPlayer) entity)
								.func_146105_b(new TextComponentString(new DecimalFormat("##")
										.format((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1))
										+ "/" + 400), true);
			}
		}
		// Players in creative mode get the same readout with a "(?)" marker.
		if ((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
			if (entity instanceof EntityPlayer) {
				if (!entity.field_70170_p.field_72995_K)
					if ((entity instanceof EntityPlayer))
						((EntityPlayer) entity)
								.func_146105_b(new TextComponentString(new DecimalFormat("##")
										.format((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("energyascrewdriver") : -1))
										+ "(?) /" + 400), true);
			}
		}
	}
}
