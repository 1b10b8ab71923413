package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for the game (Minecraft 1.12.2): one player in one world, and what the server does when
 * the player acts: right-clicks, places, breaks, and the passing of game ticks.
 */
public class PlayerInteractionManager {
	public final World world;
	public final EntityPlayerMP player;

	public PlayerInteractionManager(World world) {
		this.world = world;
		this.player = new EntityPlayerMP(world);
	}

	/** A right-click on a block: the block's onBlockActivated (not when sneaking with an item), else the held item's onItemUse. */
	public void processRightClickBlock(BlockPos pos) {
		ItemStack stack = player.func_184614_ca();
		IBlockState state = world.func_180495_p(pos);
		// Always the main hand on the top face's centre; the game uses the aimed face and point,
		// then the off hand.
		if ((!player.func_70093_af() || stack.isEmpty())
				&& state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F))
			return;
		if (!stack.isEmpty())
			stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/** A right-click in the air: the held item's onItemRightClick. */
	public void processRightClick() {
		player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
	}

	/** Places a block as the player would: its placement state from the player, then onBlockPlacedBy. */
	public void placeBlock(Block block, BlockPos pos) {
		IBlockState state = block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, player);
		if (world.func_180501_a(pos, state, 3))
			block.func_180633_a(world, pos, state, player, new ItemStack(block, 1));
	}

	/** Breaks a block: onBlockHarvested while it stands, then air; out of creative the block drops itself. */
	public void tryHarvestBlock(BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_176208_a(world, pos, state, player);
		world.func_175698_g(pos);
		if (!player.field_71075_bZ.field_75098_d)
			state.func_177230_c().func_176226_b(world, pos, state, 0);
	}

	/** One game tick: the world's scheduled updates, then the held item's onUpdate. */
	public void tick() {
		world.tick();
		ItemStack stack = player.func_184614_ca();
		// Only the held stack updates; the game updates every inventory stack each tick.
		if (!stack.isEmpty())
			stack.func_77973_b().func_77663_a(stack, world, player, player.field_71071_by.currentItem, true);
	}
}
