/*
 * Registers the tape measure, which first sets a mark and then measures from it. A right click
 * stores the player's position in the stack's tag as tmrx, tmry and tmrz. While the stack is
 * selected, each inventory update hands player and stack to
 * ProcedureTapemeasureKoghdaPriedmietNakhoditsiaVRukie, which DecorTest shows reporting a block
 * count from that mark as a message event.
 */
package net.pridenex.item;

import java.util.HashMap;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.procedure.ProcedureTapemeasureKoghdaPriedmietNakhoditsiaVRukie;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class ItemTapemeasure extends ElementsPridenexMod.ModElement {
	@GameRegistry.ObjectHolder("pridenex:tapemeasure")
	public static final Item block = null;

	public ItemTapemeasure(ElementsPridenexMod instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77625_d(1);
			setRegistryName("tapemeasure");
			func_77637_a(CreativeTabs.field_78040_i);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// The three writes below all go through func_77978_p, so a tag is attached first when
			// the stack has none.
			if (!itemstack.func_77942_o())
				itemstack.func_77982_d(new NBTTagCompound());
			// Each click overwrites the mark with the exact current position as doubles. Standing
			// at x 0.5 stores 0.5, as DecorTest checks. The hook returns SUCCESS with the same
			// stack and makes no side check.
			itemstack.func_77978_p().func_74780_a("tmrx", entity.field_70165_t);
			itemstack.func_77978_p().func_74780_a("tmry", entity.field_70163_u);
			itemstack.func_77978_p().func_74780_a("tmrz", entity.field_70161_v);
			return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
			super.func_77663_a(itemstack, world, entity, slot, isSelected);
			if (isSelected) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureTapemeasureKoghdaPriedmietNakhoditsiaVRukie.executeProcedure($_dependencies);
			}
		}
	}
}
