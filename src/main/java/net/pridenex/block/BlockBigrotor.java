/*
 * A horizontal iron rotor block that faces its placer and stores that facing in metadata. Its
 * block and item reach the registries through suppliers handed to ElementsPridenexMod.
 */
package net.pridenex.block;

import net.pridenex.ElementsPridenexMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class BlockBigrotor extends ElementsPridenexMod.ModElement {
	/**
	 * Injected by Forge once the block named bigrotor is registered; null before that.
	 */
	@GameRegistry.ObjectHolder("pridenex:bigrotor")
	public static final Block block = null;

	public BlockBigrotor(ElementsPridenexMod instance) {
		// Sort key 40, so it initialises just before BlockBigrotoron (41).
		super(instance, 40);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("bigrotor"));
		// The block is read lazily, inside the supplier, because the field is only filled after
		// block registration.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		/**
		 * Horizontal directions only.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149647_a(CreativeTabs.field_78031_c);
			// North is the default facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// A single property, giving four possible states.
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Faces the placer. For example, a player looking south gets a block facing north.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Turns a stored meta of 2 to 5 back into the matching facing.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// North is saved as 2, and 2 reads back as north.
			return state.func_177229_b(FACING).func_176745_a();
		}
	}
}
