/*
 * Checks what the electric screwdriver does to each kind of mod block: a test gives a sneaking
 * survival player a charge through screwdriver, places blocks, uses them, and asserts the new
 * block, its facing, the drops and sounds in world.events and the charge left. Events accumulate
 * for a whole test, so each check sees everything since it began.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.GameType;
import net.pridenex.block.BlockBigIbeam1;
import net.pridenex.block.BlockBigIbeam2;
import net.pridenex.block.BlockIbeam;
import net.pridenex.block.BlockIbeam1;
import net.pridenex.block.BlockIbeam3;
import net.pridenex.block.BlockIbeam4;
import net.pridenex.block.BlockLadderforwindturbinepillar;
import net.pridenex.block.BlockLadderforwindturbinepillart;
import net.pridenex.block.BlockLamppost8;
import net.pridenex.block.BlockLeftironrailing;
import net.pridenex.block.BlockLeftwallsemaphore;
import net.pridenex.block.BlockLeftwallsemaphoreon;
import net.pridenex.block.BlockLeftwoodenrailing;
import net.pridenex.block.BlockRightironrailing;
import net.pridenex.block.BlockRightwallsemaphore;
import net.pridenex.block.BlockRightwallsemaphoreon;
import net.pridenex.block.BlockRightwoodenrailing;
import net.pridenex.block.BlockRodwithlamp;
import net.pridenex.block.BlockRodwithsign3;
import net.pridenex.block.BlockScaffolding;
import net.pridenex.block.BlockScaffoldingtop;
import net.pridenex.block.BlockScrew;
import net.pridenex.block.BlockShelvingsidesupport;
import net.pridenex.block.BlockShelvingsupport;
import net.pridenex.block.BlockWoodenrod;
import net.pridenex.block.BlockWoodensupport;
import net.pridenex.block.BlockWoodensupport1;
import net.pridenex.block.BlockWoodensupport4;
import net.pridenex.block.BlockWoodensupport5;
import net.pridenex.item.ItemElectricscrewdriver;

public class ScrewdriverTest extends PlayerTest {
	@Test
	public void theChargeShowsOnTheActionBarWhileHeld() {
		// Creative is set before the first hold, and each hold gives a new untagged stack; one
		// tick later the creative stack has a charge of 1 and the survival one 0, as the last
		// action-bar events show.
		mode(GameType.CREATIVE);
		ItemStack creative = hold(ItemElectricscrewdriver.block, 1);
		game.tick();
		assertEquals("actionbar 1(?) /400", world.events.get(world.events.size() - 1));
		assertEquals(1, energy(creative), 0);
		mode(GameType.SURVIVAL);
		ItemStack survival = hold(ItemElectricscrewdriver.block, 1);
		game.tick();
		assertEquals("actionbar 0/400", world.events.get(world.events.size() - 1));
		assertEquals(0, energy(survival), 0);
	}

	@Test
	public void itTakesOutScrewsAndTurnsLaddersButLeavesLamppost8() {
		ItemStack screwdriver = screwdriver(10);
		place(BlockScrew.block, 0, 70, 0);
		use(0, 70, 0);
		assertSame(Blocks.field_150350_a, block(0, 70, 0));
		assertTrue(world.events.contains("drop pridenex:screw x1 at 0 70 0"));
		face("east");
		place(BlockLadderforwindturbinepillar.block, 1, 70, 0);
		use(1, 70, 0);
		assertSame(BlockLadderforwindturbinepillart.block, block(1, 70, 0));
		// With the player facing east the turned ladder faces west, and a second use turns it back
		// into the first ladder.
		assertEquals(EnumFacing.WEST, facing(1, 70, 0));
		use(1, 70, 0);
		assertSame(BlockLadderforwindturbinepillar.block, block(1, 70, 0));
		place(BlockLamppost8.block, 2, 70, 0);
		use(2, 70, 0);
		assertSame(BlockLamppost8.block, block(2, 70, 0));
		// Four uses cost one point each, 10 down to 6: the screw, both ladder turns, and the
		// lamppost8 use, which leaves the block but plays the miselectricscrewdriver sound.
		assertEquals(6, energy(screwdriver), 0);
		assertTrue(world.events.contains("sound pridenex:miselectricscrewdriver at 2 70 0"));
	}

	@Test
	public void itTakesDownScaffoldingAndSwapsRailingsSemaphoresAndShelving() {
		ItemStack screwdriver = screwdriver(20);
		place(BlockScaffolding.block, 0, 70, 0);
		use(0, 70, 0);
		assertSame(Blocks.field_150350_a, block(0, 70, 0));
		assertTrue(world.events.stream().noneMatch(event -> event.startsWith("drop")));
		place(BlockScaffoldingtop.block, 0, 70, 0);
		use(0, 70, 0);
		assertSame(Blocks.field_150350_a, block(0, 70, 0));
		assertTrue(world.events.contains("drop pridenex:scaffoldingtop x1 at 0 70 0"));
		face("west");
		// Each left block turns into its right partner facing east while the player faces west,
		// and a second use turns it back; these eight uses plus the two scaffolding uses take 20
		// down to 10.
		Block[][] pairs = {{BlockLeftwoodenrailing.block, BlockRightwoodenrailing.block}, {BlockLeftironrailing.block, BlockRightironrailing.block},
				{BlockLeftwallsemaphore.block, BlockRightwallsemaphore.block}, {BlockLeftwallsemaphoreon.block, BlockRightwallsemaphoreon.block}};
		for (int i = 0; i < pairs.length; i++) {
			place(pairs[i][0], i, 71, 0);
			use(i, 71, 0);
			assertSame(pairs[i][1], block(i, 71, 0));
			assertEquals(EnumFacing.EAST, facing(i, 71, 0));
			use(i, 71, 0);
			assertSame(pairs[i][0], block(i, 71, 0));
		}
		assertEquals(10, energy(screwdriver), 0);
		// The support turns into a side support facing west, and each further use flips the
		// facing, to east here; placed with the player facing north, its uses give north, then
		// south. These four uses leave 6.
		place(BlockShelvingsupport.block, 5, 72, 0);
		use(5, 72, 0);
		assertSame(BlockShelvingsidesupport.block, block(5, 72, 0));
		assertEquals(EnumFacing.WEST, facing(5, 72, 0));
		use(5, 72, 0);
		assertEquals(EnumFacing.EAST, facing(5, 72, 0));
		face("north");
		place(BlockShelvingsupport.block, 6, 72, 0);
		use(6, 72, 0);
		assertEquals(EnumFacing.NORTH, facing(6, 72, 0));
		use(6, 72, 0);
		assertEquals(EnumFacing.SOUTH, facing(6, 72, 0));
		assertEquals(6, energy(screwdriver), 0);
	}

	@Test
	public void itCyclesWoodenSupports() {
		ItemStack screwdriver = screwdriver(10);
		face("east");
		place(BlockWoodensupport.block, 0, 70, 0);
		// Four uses step the base support through 1, 4 and 5 and back to itself, facing west for
		// an east-facing player throughout, taking 10 down to 6.
		for (Block next : new Block[] {BlockWoodensupport1.block, BlockWoodensupport4.block, BlockWoodensupport5.block, BlockWoodensupport.block}) {
			use(0, 70, 0);
			assertSame(next, block(0, 70, 0));
			assertEquals(EnumFacing.WEST, facing(0, 70, 0));
		}
		assertEquals(6, energy(screwdriver), 0);
	}

	@Test
	public void itTakesSignsAndTheLampOffRods() {
		ItemStack screwdriver = screwdriver(10);
		place(BlockRodwithsign3.block, 0, 70, 0);
		use(0, 70, 0);
		assertSame(BlockWoodenrod.block, block(0, 70, 0));
		assertTrue(world.events.contains("drop pridenex:sing3 x1 at 0 70 0"));
		place(BlockRodwithlamp.block, 1, 70, 0);
		use(1, 70, 0);
		assertSame(BlockWoodenrod.block, block(1, 70, 0));
		assertTrue(world.events.contains("drop pridenex:lightbulbblock x1 at 1 70 0"));
		// Two removals cost two points; the third use finds a bare rod with nothing to take and
		// costs none.
		assertEquals(8, energy(screwdriver), 0);
		use(1, 70, 0);
		assertEquals(8, energy(screwdriver), 0);
	}

	@Test
	public void itCyclesIBeamsNorthSouthAndWestEast() {
		screwdriver(40);
		// Eight uses lead Ibeam1 back to itself, and steps 2 and 5 keep the block while flipping
		// its facing; with the player facing south, step 1 gives Ibeam3 facing north and step 2
		// the same block facing south.
		Block[] northSouth = {BlockIbeam.block, BlockIbeam3.block, BlockIbeam3.block, BlockIbeam4.block, BlockBigIbeam1.block, BlockBigIbeam1.block,
				BlockBigIbeam2.block, BlockIbeam1.block};
		EnumFacing n = EnumFacing.NORTH, s = EnumFacing.SOUTH, w = EnumFacing.WEST, e = EnumFacing.EAST;
		cycle("south", northSouth, new EnumFacing[] {n, n, s, n, n, s, s, n});
		// Facing east the same blocks follow with west and east instead, except at step 6, which
		// faces west where the southward run has south.
		cycle("east", northSouth, new EnumFacing[] {w, w, e, w, w, e, w, w});
	}

	/**
	 * Tags each assertion with its step index; the first run ends on Ibeam1 again, so the second
	 * starts from the same block.
	 */
	private void cycle(String playerFacing, Block[] blocks, EnumFacing[] facings) {
		face(playerFacing);
		place(BlockIbeam1.block, 0, 70, 0);
		for (int i = 0; i < blocks.length; i++) {
			use(0, 70, 0);
			assertSame("step " + i, blocks[i], block(0, 70, 0));
			assertEquals("step " + i, facings[i], facing(0, 70, 0));
		}
	}
}
