/*
 * Registers the electric screwdriver item, whose behavior lives in two procedures. Each use on a
 * block sends player, stack, position and world to ProcedureElectricscrewdriverglavpro. Each
 * inventory update while the stack sits in the selected slot sends player and stack to
 * ProcedureElectricscrewdriverehergguipro. Both procedures receive the same ItemStack object the
 * player holds, so tag changes they make stay on the item.
 */
package net.pridenex.item;

import java.util.HashMap;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.procedure.ProcedureElectricscrewdriverehergguipro;
import net.pridenex.procedure.ProcedureElectricscrewdriverglavpro;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class ItemElectricscrewdriver extends ElementsPridenexMod.ModElement {
	@GameRegistry.ObjectHolder("pridenex:electricscrewdriver")
	public static final Item block = null;

	public ItemElectricscrewdriver(ElementsPridenexMod instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77625_d(1);
			setRegistryName("electricscrewdriver");
			func_77637_a(CreativeTabs.field_78040_i);
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX, float hitY,
				float hitZ) {
			// The base result is computed first and returned as it is. The procedure runs after it
			// on every use on a block, with no side check here.
			EnumActionResult retval = super.func_180614_a(entity, world, pos, hand, direction, hitX, hitY, hitZ);
			ItemStack itemstack = entity.func_184586_b(hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureElectricscrewdriverglavpro.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
			super.func_77663_a(itemstack, world, entity, slot, isSelected);
			// isSelected limits the second procedure to the stack in the selected slot. Stacks
			// elsewhere in the inventory get only the base update.
			if (isSelected) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureElectricscrewdriverehergguipro.executeProcedure($_dependencies);
			}
		}
	}
}
