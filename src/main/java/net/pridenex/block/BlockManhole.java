/*
 * Registers a block and its ItemBlock whose click handler sends the clicking player, the block's
 * coordinates and the world to ProcedureManholeNaBlokieNazhataPravaiaKnopkaMyshi. The procedure
 * gets these only through a string-keyed map that is rebuilt on every click. The block has no
 * state properties.
 */
package net.pridenex.block;

import java.util.HashMap;
import java.util.Map;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.procedure.ProcedureManholeNaBlokieNazhataPravaiaKnopkaMyshi;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class BlockManhole extends ElementsPridenexMod.ModElement {
	/**
	 * Forge injects pridenex:manhole here and the field reads null until then, so the name in
	 * initElements must match it.
	 */
	@GameRegistry.ObjectHolder("pridenex:manhole")
	public static final Block block = null;

	public BlockManhole(ElementsPridenexMod instance) {
		super(instance, 86);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("manhole"));
		// The lambda dereferences block when it is invoked, so it must be invoked after block is
		// injected, or a NullPointerException follows.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149647_a(CreativeTabs.field_78031_c);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX,
				float hitY, float hitZ) {
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			// A new map is made per click; the keys entity, x, y, z and world are all the
			// procedure receives, with the coordinates boxed to Integer from pos.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureManholeNaBlokieNazhataPravaiaKnopkaMyshi.executeProcedure($_dependencies);
			// This returns true on every call whatever the procedure did, because the
			// super.func_180639_a result is discarded.
			return true;
		}
	}
}
