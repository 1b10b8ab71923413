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
public class BlockSign1 extends ElementsPridenexMod.ModElement {
	/**
	 * Null until the registry has registered a block under this name, so the item supplier must
	 * run after that.
	 */
	@GameRegistry.ObjectHolder("pridenex:sign1")
	public static final Block block = null;

	public BlockSign1(ElementsPridenexMod instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sign1"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149647_a(CreativeTabs.field_78031_c);
		}
	}
}
