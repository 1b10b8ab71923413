/*
 * JUnit tests for decorative blocks and the tape measure, run through the PlayerTest fixture.
 * Helpers such as place, hold, face, use and block drive a player and read results back, and
 * world.events records messages, sounds and drops as strings. Each test pins down one behavior by
 * its visible outcome: block identities, FACING values, stack counts and recorded events.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.GameType;
import net.pridenex.block.BlockLightbulbblock;
import net.pridenex.block.BlockManhole;
import net.pridenex.block.BlockManholeopen;
import net.pridenex.block.BlockRodwithlamp;
import net.pridenex.block.BlockRodwithsign2;
import net.pridenex.block.BlockScaffolding;
import net.pridenex.block.BlockScaffoldingtop;
import net.pridenex.block.BlockShelvingsupport;
import net.pridenex.block.BlockSign2;
import net.pridenex.block.BlockWoodenrod;
import net.pridenex.item.ItemTapemeasure;

public class DecorTest extends PlayerTest {
	@Test
	public void theTapeMeasureCountsTheBlocksBetweenAMarkAndThePlayer() {
		hold(ItemTapemeasure.block, 1);
		game.processRightClick();
		assertEquals(0.5, held().func_77978_p().func_74769_h("tmrx"), 0);
		game.player.field_70165_t = 6.5;
		game.tick();
		// The mark was stored at x 0.5 and the player now stands at 6.5, a difference of 6, yet
		// the expected count is 5.0.
		assertEquals("message 5.0 Blocks", world.events.get(world.events.size() - 1));
		game.player.field_70165_t = 0.5;
		game.player.field_70163_u = 67;
		game.tick();
		assertEquals("message 2.0 Blocks", world.events.get(world.events.size() - 1));
		game.player.field_70161_v = 3.5;
		int told = world.events.size();
		game.tick();
		// Comparing event counts rather than text checks that this update produced no message at
		// all.
		assertEquals(told, world.events.size());
	}

	@Test
	public void aWoodenRodTakesASignOrALightBulb() {
		mode(GameType.SURVIVAL);
		place(BlockWoodenrod.block, 0, 70, 0);
		ItemStack signs = hold(Item.func_150898_a(BlockSign2.block), 2);
		face("west");
		use(0, 70, 0);
		assertSame(BlockRodwithsign2.block, block(0, 70, 0));
		// The player faced west and the block now faces east, so the placed part faces back toward
		// the player. Survival mode is why one of the two signs is used up.
		assertEquals(EnumFacing.EAST, facing(0, 70, 0));
		assertEquals(1, signs.getCount());
		place(BlockWoodenrod.block, 1, 70, 0);
		hold(BlockLightbulbblock.block);
		face("north");
		use(1, 70, 0);
		assertSame(BlockRodwithlamp.block, block(1, 70, 0));
		assertEquals(EnumFacing.SOUTH, facing(1, 70, 0));
		assertTrue(held().isEmpty());
	}

	@Test
	public void aManholeOpensWithItsSound() {
		place(BlockManhole.block, 0, 64, 0);
		face("east");
		use(0, 64, 0);
		assertSame(BlockManholeopen.block, block(0, 64, 0));
		// Here the open manhole's facing matches the direction the player faced, unlike the rod
		// above.
		assertEquals(EnumFacing.EAST, facing(0, 64, 0));
		assertTrue(world.events.contains("sound pridenex:manholeopen at 0 64 0"));
	}

	@Test
	public void breakingScaffoldingTakesItsTopAndBreakingATopTakesItsScaffolding() {
		mode(GameType.CREATIVE);
		face("west");
		place(BlockScaffolding.block, 0, 70, 0);
		place(BlockScaffoldingtop.block, -1, 70, 0);
		face("east");
		place(BlockScaffolding.block, -2, 70, 0);
		place(BlockScaffolding.block, -4, 70, 0);
		game.tryHarvestBlock(pos(0, 70, 0));
		// Breaking the scaffolding at x 0 also removes the top at -1, dropping it, and the
		// scaffolding at -2 beyond it. The one at -4 survives, with the empty x -3 between it and
		// the rest.
		assertSame(Blocks.field_150350_a, block(-1, 70, 0));
		assertTrue(world.events.contains("drop pridenex:scaffoldingtop x1 at -1 70 0"));
		assertSame(Blocks.field_150350_a, block(-2, 70, 0));
		assertSame(BlockScaffolding.block, block(-4, 70, 0));
		place(BlockScaffoldingtop.block, 5, 70, 0);
		face("north");
		place(BlockScaffolding.block, 5, 70, 1);
		game.tryHarvestBlock(pos(5, 70, 0));
		assertSame(Blocks.field_150350_a, block(5, 70, 1));
	}

	@Test
	public void aShelvingSupportPlacedOnTheGroundStandsOneHigher() {
		place(BlockShelvingsupport.block, 0, 64, 0);
		// Placed at y 64, the support ends up one block higher at 65 with the default NORTH
		// facing; placed at y 70, it stays where it was put.
		assertSame(Blocks.field_150350_a, block(0, 64, 0));
		assertSame(BlockShelvingsupport.block, block(0, 65, 0));
		assertEquals(EnumFacing.NORTH, facing(0, 65, 0));
		face("west");
		place(BlockShelvingsupport.block, 1, 64, 0);
		assertEquals(EnumFacing.WEST, facing(1, 65, 0));
		place(BlockShelvingsupport.block, 2, 70, 0);
		assertSame(BlockShelvingsupport.block, block(2, 70, 0));
	}
}
