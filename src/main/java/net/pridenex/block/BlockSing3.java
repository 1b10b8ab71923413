/*
 * Registers a plain block "sing3" and an item that places it, using the same pattern of queued
 * suppliers as the other elements in this package.
 */
package net.pridenex.block;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class BlockSing3 extends ElementsPridenexMod.ModElement {
	@GameRegistry.ObjectHolder("pridenex:sing3")
	public static final Block block = null;

	public BlockSing3(ElementsPridenexMod instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sing3"));
		// The item copies the block's registry name, so it reads the injected block field and
		// fails on a null field if the block was never registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149647_a(CreativeTabs.field_78031_c);
		}
	}
}
