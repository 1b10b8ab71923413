/*
 * JUnit tests for lampposts, run through the PlayerTest fixture. A post block (Lamppost1) carries
 * a head one block above it: Lamppost2, 6 or 7, whose lit forms are 3, 6on and 7on. The daylight
 * detector turns Lamppost1 into Lamppost4 and Lamppost8 into Lamppost9. The tests cover placing
 * heads, switching by hand, by regem mode, by redstone and by daylight, the toggle procedure
 * Lamppost5kpro, and the post vanishing once its head is gone.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.GameType;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLamppost2;
import net.pridenex.block.BlockLamppost3;
import net.pridenex.block.BlockLamppost4;
import net.pridenex.block.BlockLamppost6;
import net.pridenex.block.BlockLamppost6on;
import net.pridenex.block.BlockLamppost7;
import net.pridenex.block.BlockLamppost7on;
import net.pridenex.block.BlockLamppost8;
import net.pridenex.block.BlockLamppost9;
import net.pridenex.item.ItemDaylightdetectorforlamppost;
import net.pridenex.procedure.ProcedureLamppost5kpro;

public class LamppostTest extends PlayerTest {
	@Test
	public void aPlacedHeadStandsOnAPostFacingThePlayer() {
		Block[] heads = {BlockLamppost2.block, BlockLamppost6.block, BlockLamppost7.block};
		String[] directions = {"east", "south", "west"};
		EnumFacing[] expected = {EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};
		for (int i = 0; i < heads.length; i++) {
			face(directions[i]);
			// Placing a head at y 70 puts a Lamppost1 post there and the head at 71, facing back
			// toward the player.
			place(heads[i], i, 70, 0);
			assertSame(BlockLamppost1.block, block(i, 70, 0));
			assertSame(heads[i], block(i, 71, 0));
			assertEquals(expected[i], facing(i, 71, 0));
		}
		world.func_180501_a(pos(5, 70, 0), BlockLamppost1.block.func_176223_P(), 3);
		// When a post already stands below, placing at y 71 sets only the head and adds nothing
		// above it.
		place(BlockLamppost6.block, 5, 71, 0);
		assertSame(BlockLamppost6.block, block(5, 71, 0));
		assertSame(Blocks.field_150350_a, block(5, 72, 0));
	}

	@Test
	public void lamppost1SwitchesByHandModeTickAndRedstone() {
		place(BlockLamppost6.block, 0, 70, 0);
		use(0, 70, 0);
		assertSame(BlockLamppost6on.block, block(0, 71, 0));
		ticks(10);
		// With no mode set, the lit head goes dark again within 10 ticks.
		assertSame(BlockLamppost6.block, block(0, 71, 0));
		ItemStack screwdriver = screwdriver(5);
		use(0, 70, 0);
		assertEquals(1, regem(0, 70, 0), 0);
		// One screwdriver use steps the post's mode from 0 to 1 and spends one of its 5 charges.
		assertEquals(4, energy(screwdriver), 0);
		ticks(10);
		assertSame(BlockLamppost6on.block, block(0, 71, 0));
		use(0, 70, 0);
		assertEquals(2, regem(0, 70, 0), 0);
		world.setPowered(pos(0, 70, 0), false);
		world.setPowered(pos(0, 70, 0), true);
		// In mode 2 the head follows redstone: the off-then-on edge lights it, losing power
		// darkens it, and 30 later ticks change nothing, facing included.
		assertSame(BlockLamppost6on.block, block(0, 71, 0));
		world.setPowered(pos(0, 70, 0), false);
		assertSame(BlockLamppost6.block, block(0, 71, 0));
		world.setPowered(pos(0, 70, 0), true);
		assertSame(BlockLamppost6on.block, block(0, 71, 0));
		ticks(30);
		assertSame(BlockLamppost6on.block, block(0, 71, 0));
		assertEquals(EnumFacing.SOUTH, facing(0, 71, 0));
		world.func_175698_g(pos(0, 71, 0));
		ticks(10);
		// Once the head is removed, the post removes itself within 10 ticks.
		assertSame(Blocks.field_150350_a, block(0, 70, 0));
	}

	@Test
	public void lamppost5kproTogglesEachHeadOnceAndBack() {
		Block[][] pairs = {{BlockLamppost2.block, BlockLamppost3.block}, {BlockLamppost6.block, BlockLamppost6on.block},
				{BlockLamppost7.block, BlockLamppost7on.block}};
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0);
		dependencies.put("y", 70);
		dependencies.put("z", 0);
		dependencies.put("world", world);
		for (Block[] pair : pairs) {
			world.func_180501_a(pos(0, 71, 0), pair[0].func_176223_P(), 3);
			// Each call flips the head above (0, 70, 0) to its partner, so two calls return it to
			// the start for all three pairs.
			ProcedureLamppost5kpro.executeProcedure(dependencies);
			assertSame(pair[1], block(0, 71, 0));
			ProcedureLamppost5kpro.executeProcedure(dependencies);
			assertSame(pair[0], block(0, 71, 0));
		}
	}

	@Test
	public void theDaylightDetectorTurnsLamppost1And8() {
		place(BlockLamppost2.block, 0, 70, 0);
		world.func_180501_a(pos(1, 70, 0), BlockLamppost8.block.func_176223_P(), 3);
		mode(GameType.SURVIVAL);
		game.player.setSneaking(true);
		ItemStack detectors = hold(ItemDaylightdetectorforlamppost.block, 2);
		face("west");
		use(0, 70, 0);
		assertSame(BlockLamppost4.block, block(0, 70, 0));
		// On Lamppost1 the detector keeps the player's direction, west. Lamppost8 ends up facing
		// opposite to the player, south for north. Each use costs one detector in survival mode.
		assertEquals(EnumFacing.WEST, facing(0, 70, 0));
		assertEquals(1, detectors.getCount());
		face("north");
		place(BlockLamppost8.block, 1, 70, 0);
		use(1, 70, 0);
		assertSame(BlockLamppost9.block, block(1, 70, 0));
		assertEquals(EnumFacing.SOUTH, facing(1, 70, 0));
		assertEquals(0, held().getCount());
	}

	@Test
	public void lamppost4LightsItsHeadAtNightAndInRain() {
		place(BlockLamppost2.block, 0, 70, 0);
		world.func_180501_a(pos(0, 70, 0), BlockLamppost4.block.func_176223_P(), 3);
		ticks(10);
		assertSame(BlockLamppost2.block, block(0, 71, 0));
		// Setting time 13000 lights the head and 1000 darkens it, each within 10 ticks; rain then
		// lights it again by itself.
		world.setWorldTime(13000);
		ticks(10);
		assertSame(BlockLamppost3.block, block(0, 71, 0));
		world.setWorldTime(1000);
		ticks(10);
		assertSame(BlockLamppost2.block, block(0, 71, 0));
		world.setWeather(true, false);
		ticks(10);
		assertSame(BlockLamppost3.block, block(0, 71, 0));
		world.func_175698_g(pos(0, 71, 0));
		ticks(10);
		assertSame(Blocks.field_150350_a, block(0, 70, 0));
	}
}
