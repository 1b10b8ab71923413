/*
 * Registers a plain block with no state properties or hooks, and an ItemBlock whose supplier reads
 * the holder field below.
 */
package net.pridenex.block;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class BlockScrew extends ElementsPridenexMod.ModElement {
	/**
	 * Null until the registry has registered a block under this name, so the item supplier must
	 * run after that.
	 */
	@GameRegistry.ObjectHolder("pridenex:screw")
	public static final Block block = null;

	public BlockScrew(ElementsPridenexMod instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("screw"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149647_a(CreativeTabs.field_78031_c);
		}
	}
}
