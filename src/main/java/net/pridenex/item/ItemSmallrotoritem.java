/*
 * Registers the plain item "smallrotoritem" under sort id 87 in tab field_78040_i, with no
 * behavior of its own. Its constructor passes 1000 to func_77656_e, half of ItemBigrotoritem's
 * 2000, and 1 to func_77625_d.
 */
package net.pridenex.item;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class ItemSmallrotoritem extends ElementsPridenexMod.ModElement {
	@GameRegistry.ObjectHolder("pridenex:smallrotoritem")
	public static final Item block = null;

	public ItemSmallrotoritem(ElementsPridenexMod instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(1000);
			func_77625_d(1);
			setRegistryName("smallrotoritem");
			func_77637_a(CreativeTabs.field_78040_i);
		}

	}
}
