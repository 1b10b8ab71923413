package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for the game (Minecraft 1.12.2 with Forge): a kind of item, with the hooks the game calls
 * while a player uses or holds it. The hooks do nothing until an item overrides them.
 */
public class Item extends IForgeRegistryEntry.Impl<Item> {
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	private int maxStackSize = 64;
	private int maxDamage;

	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		return item != null ? item : BLOCK_TO_ITEM.get(Blocks.field_150350_a);
	}

	public Item func_77656_e(int maxDamageIn) {
		this.maxDamage = maxDamageIn;
		return this;
	}

	public Item func_77625_d(int maxStackSizeIn) {
		this.maxStackSize = maxStackSizeIn;
		return this;
	}

	/**
	 * The tab is ignored, unlike the game, which stores it so the item shows in that creative tab.
	 */
	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY,
			float hitZ) {
		return EnumActionResult.PASS;
	}

	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	}

	int getMaxDamage() {
		return maxDamage;
	}

	int getItemStackLimit() {
		return maxStackSize;
	}
}
