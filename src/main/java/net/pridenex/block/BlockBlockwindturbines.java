/*
 * An iron turbine block with horizontal rotation and a one-slot tile entity. Placement, facing and
 * metadata follow the same scheme as the other rotatable blocks. A 10-tick loop started on
 * placement calls ProcedureBlockwindturbinespro with the world and coordinates. A neighbour change
 * records whether redstone power reaches the block as the boolean windgoffon in the tile entity's
 * data. A right click hands the player plus the same values to ProcedureBlockwindturbinesslotpro.
 */
package net.pridenex.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.pridenex.ElementsPridenexMod;
import net.pridenex.procedure.ProcedureBlockwindturbinespro;
import net.pridenex.procedure.ProcedureBlockwindturbinesslotpro;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsPridenexMod.ModElement.Tag
public class BlockBlockwindturbines extends ElementsPridenexMod.ModElement {
	/**
	 * Null until the block named blockwindturbines is registered.
	 */
	@GameRegistry.ObjectHolder("pridenex:blockwindturbines")
	public static final Block block = null;

	public BlockBlockwindturbines(ElementsPridenexMod instance) {
		// Sort key 38, so the turbine initialises before the rotors (40 and 41).
		super(instance, 38);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("blockwindturbines"));
		// The lambda reads block at item registration, once Forge has injected it.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The fixed id under which saved turbines store their slot contents; renaming it would
		// leave them unmatched.
		GameRegistry.registerTileEntity(TileEntityCustom.class, new ResourceLocation("pridenex:tileentityblockwindturbines"));
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {
		/**
		 * Only horizontal directions are allowed.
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
			// FACING is the only property, giving four states.
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Faces the placer. For example, a player looking north gets a turbine facing south.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Restores the facing from the stored meta of 2 to 5.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// South is saved as 3 and reads back as south.
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override
		public TileEntity func_149915_a(World world, int meta) {
			// Each placed turbine gets its own slot holder, starting with an empty slot.
			return new TileEntityCustom();
		}

		@Override
		public int func_149738_a(World world) {
			// The loop interval in game ticks.
			return 10;
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			// Placement starts the loop, and func_180650_b keeps it going.
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			// Built fresh on each tick; the player is not included here, unlike in the click
			// handler.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureBlockwindturbinespro.executeProcedure($_dependencies);
			// Rescheduled only after the procedure has returned.
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos) {
			// Runs whenever an adjacent block changes, which includes redstone switching on or
			// off.
			super.func_189540_a(state, world, pos, neighborBlock, fromPos);
			// Looked up afresh because no tile entity may be present; on null, nothing is written.
			TileEntity tileEntity = world.func_175625_s(pos);
			// The flag is rewritten on every neighbour change. It is true while power of any
			// strength reaches this position, for example a lever switched on beside the turbine,
			// and false once that power drops to 0.
			if (tileEntity != null)
				tileEntity.getTileData().func_74757_a("windgoffon", world.func_175687_A(pos) > 0);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX,
				float hitY, float hitZ) {
			// The result from super is ignored, and the click always returns true.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			Map<String, Object> $_dependencies = new HashMap<>();
			// Unlike the lamps, the clicking player is passed as well, under the key entity.
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureBlockwindturbinesslotpro.executeProcedure($_dependencies);
			return true;
		}
	}

	/**
	 * The turbine's one slot (slot 0), which holds its rotor and is saved with the block. It opens no screen: the rotor goes in and out
	 * by hand, through ProcedureBlockwindturbinesslotpro.
	 */
	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * Sized to 1 to match func_70302_i_; the slot starts as the empty stack rather than null.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			// Lets the base class read its own fields before the slot is restored.
			super.func_145839_a(compound);
			// Replaced with a fresh list first, so a slot missing from the tag ends up empty
			// instead of keeping what it held before.
			this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			ItemStackHelper.func_191283_b(compound, this.stacks);
		}

		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			// Adds the slot list to the same tag that the base class has just written into, and
			// returns that tag.
			ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			// The base class works on the slot through this list, so it has to be the live field.
			return this.stacks;
		}

		@Override
		public int func_70302_i_() {
			// One slot, index 0.
			return 1;
		}

		@Override
		public boolean func_191420_l() {
			// Empty stacks report the air item. For example, a slot holding any real item returns
			// false at once, and only an all-air list counts as empty.
			for (ItemStack itemstack : this.stacks)
				if (itemstack.func_77973_b() != Item.func_150898_a(Blocks.field_150350_a))
					return false;
			return true;
		}

		@Override
		public int func_70297_j_() {
			// A stack limit of 1, so the slot never holds more than one item.
			return 1;
		}

		@Override
		public String func_70005_c_() {
			// The translation key used as the inventory's name.
			return "container.blockwindturbines";
		}

		@Override
		public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			return null;
		}

		@Override
		public String func_174875_k() {
			// Id returned for the turbine's interface, built from the mod id and the block name.
			return "pridenex:blockwindturbines";
		}
	}
}
