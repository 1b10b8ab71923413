package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/**
 * Stand-in for the game (Minecraft 1.12.2): a player. The main hand is the inventory's selected
 * slot; the off hand is always empty. Chat and action bar text go to the world's report.
 */
public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World worldIn) {
		super(worldIn);
	}

	@Override
	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.mainInventory.get(field_71071_by.currentItem) : ItemStack.field_190927_a;
	}

	public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
		field_70170_p.report((actionBar ? "actionbar " : "message ") + chatComponent.getUnformattedText());
	}

	/**
	 * Only the creative flag changes here; the game's modes also set flying, damage and building
	 * rights.
	 */
	public void func_71033_a(GameType gameType) {
		field_71075_bZ.field_75098_d = gameType == GameType.CREATIVE;
	}
}
