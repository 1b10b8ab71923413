/*
 * Registers the plain item "bigrotoritem" under sort id 88 in tab field_78040_i, with no behavior
 * of its own. Its constructor passes 2000 to func_77656_e, twice the 1000 that ItemSmallrotoritem
 * uses, and 1 to func_77625_d.
 */
package net.pridenex.item;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class ItemBigrotoritem extends ElementsPridenexMod.ModElement {
	@GameRegistry.ObjectHolder("pridenex:bigrotoritem")
	public static final Item block = null;

	public ItemBigrotoritem(ElementsPridenexMod instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(2000);
			func_77625_d(1);
			setRegistryName("bigrotoritem");
			func_77637_a(CreativeTabs.field_78040_i);
		}

	}
}
