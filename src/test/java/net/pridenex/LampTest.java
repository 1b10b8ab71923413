/*
 * JUnit tests for lamp modes, run through the PlayerTest fixture. The mode is the regem number in
 * a lamp's tile data, read back with regem(). The tests show that 0 lets a lamp go dark on ticks,
 * 1 lights it on ticks, and 2 leaves switching to the player's use.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.pridenex.block.BlockHangingneonlamp;
import net.pridenex.block.BlockHangingneonlampon;
import net.pridenex.block.BlockNeonlamp;
import net.pridenex.block.BlockNeonlampon;
import net.pridenex.block.BlockSmalllamp;
import net.pridenex.block.BlockSmalllampon;
import net.pridenex.item.ItemElectricscrewdriver;

public class LampTest extends PlayerTest {
	@Test
	public void theScrewdriverStepsALampsModeForOneCharge() {
		place(BlockSmalllamp.block, 0, 70, 0);
		mode(GameType.CREATIVE);
		game.player.setSneaking(true);
		ItemStack screwdriver = hold(ItemElectricscrewdriver.block, 1);
		// Three creative uses step the mode 1, 2, 0, and the screwdriver's energy reads 0 after
		// every step.
		for (double expected : new double[] {1, 2, 0}) {
			game.tick();
			use(0, 70, 0);
			assertEquals(expected, regem(0, 70, 0), 0);
			assertEquals(0, energy(screwdriver), 0);
		}
		assertTrue(world.events.contains("sound pridenex:miselectricscrewdriver at 0 70 0"));
		place(BlockHangingneonlampon.block, 1, 70, 0);
		game.tick();
		use(1, 70, 0);
		assertEquals(1, regem(1, 70, 0), 0);
	}

	@Test
	public void lampsFollowTheirModeOnTicksKeepingTheirData() {
		place(BlockNeonlamp.block, 0, 70, 0);
		tile(0, 70, 0).getTileData().func_74780_a("regem", 1);
		// In mode 1 the unlit neon lamp switches on between the 9th and 10th tick, and the mode
		// survives the swap to the lit block.
		ticks(9);
		assertSame(BlockNeonlamp.block, block(0, 70, 0));
		ticks(1);
		assertSame(BlockNeonlampon.block, block(0, 70, 0));
		assertEquals(1, regem(0, 70, 0), 0);
		tile(0, 70, 0).getTileData().func_74780_a("regem", 0);
		ticks(10);
		assertSame(BlockNeonlamp.block, block(0, 70, 0));
		ticks(10);
		assertSame(BlockNeonlamp.block, block(0, 70, 0));
	}

	@Test
	public void aLampInMode2SwitchesByHandBothWaysAndOnlyThen() {
		place(BlockHangingneonlamp.block, 0, 70, 0);
		use(0, 70, 0);
		assertSame(BlockHangingneonlamp.block, block(0, 70, 0));
		tile(0, 70, 0).getTileData().func_74780_a("regem", 2);
		// Only once the mode is 2 does a use light the lamp; the earlier use in mode 0 changed
		// nothing.
		use(0, 70, 0);
		assertSame(BlockHangingneonlampon.block, block(0, 70, 0));
		ticks(20);
		assertSame(BlockHangingneonlampon.block, block(0, 70, 0));
		use(0, 70, 0);
		assertSame(BlockHangingneonlamp.block, block(0, 70, 0));
		assertEquals(2, regem(0, 70, 0), 0);
		place(BlockSmalllampon.block, 1, 70, 0);
		tile(1, 70, 0).getTileData().func_74780_a("regem", 2);
		use(1, 70, 0);
		assertSame(BlockSmalllamp.block, block(1, 70, 0));
	}
}
