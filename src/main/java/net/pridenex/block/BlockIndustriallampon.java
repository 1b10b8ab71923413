/*
 * Registers the lit glass lamp: the same tick loop and empty tile entity, but the block gives off
 * full light. Every 10 game ticks it passes its position and world to ProcedureAlllampptaktpro and
 * reschedules itself. A right-click instead sends that data to ProcedureAlllampkonpro. The tile
 * entity type is registered during initialization under an id separate from the unlit lamp's.
 */
package net.pridenex.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.procedure.ProcedureAlllampkonpro;
import net.pridenex.procedure.ProcedureAlllampptaktpro;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class BlockIndustriallampon extends ElementsPridenexMod.ModElement {
	/**
	 * Filled by Forge with the registered block after registration. It stays null until then.
	 */
	@GameRegistry.ObjectHolder("pridenex:industriallampon")
	public static final Block block = null;

	public BlockIndustriallampon(ElementsPridenexMod instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("industriallampon"));
		// Dereferences block, so it must not run before the block is registered and injected.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The id is stored with placed tile entities in saved worlds, so it must stay unchanged.
		GameRegistry.registerTileEntity(TileEntityCustom.class, new ResourceLocation("pridenex:tileentityindustriallampon"));
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151592_s);
			func_149647_a(CreativeTabs.field_78031_c);
			// The light value is scaled by 15 and truncated, so 1.0F gives the maximum light level
			// of 15.
			func_149715_a(1.0F);
		}

		@Override
		public TileEntity func_149915_a(World world, int meta) {
			// Returns a fresh, stateless tile entity for every placement.
			return new TileEntityCustom();
		}

		@Override
		public int func_149738_a(World world) {
			// The interval in game ticks, half a second at 20 ticks per second, used both for the
			// first schedule and for every reschedule.
			return 10;
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			// Kicks off the periodic updates as soon as the block is placed.
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			// The coordinates are built as boxed integers in a new map on each call.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureAlllampptaktpro.executeProcedure($_dependencies);
			// The next update is queued only after the procedure returns, so the cycle repeats
			// until the block is gone.
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX,
				float hitY, float hitZ) {
			// The inherited result is ignored.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureAlllampkonpro.executeProcedure($_dependencies);
			// Returns true for every click, so the interaction counts as consumed and no item
			// action follows.
			return true;
		}
	}

	public static class TileEntityCustom extends TileEntity {
	}
}
