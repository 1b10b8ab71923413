/*
 * Checks the wind turbine: rotors go into slot 0 of its inventory by right click, and tests tick
 * in batches of ten while switching its power with world.setPowered. The rotor item's damage rises
 * as it runs, and the rotor block appears beside the turbine.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.GameType;
import net.pridenex.block.BlockBigrotor;
import net.pridenex.block.BlockBigrotoron;
import net.pridenex.block.BlockBlockwindturbines;
import net.pridenex.block.BlockIbeam;
import net.pridenex.block.BlockSmallrotor;
import net.pridenex.block.BlockSmallrotoron;
import net.pridenex.item.ItemBigrotoritem;
import net.pridenex.item.ItemSmallrotoritem;

/** A turbine at 0 70 0 facing south, toward the player: its rotor goes to 0 70 1. */
public class TurbineTest extends PlayerTest {
	/**
	 * JUnit runs this after PlayerTest's newWorld, so the turbine lands in the fresh world.
	 */
	@Before
	public void turbine() {
		mode(GameType.CREATIVE);
		place(BlockBlockwindturbines.block, 0, 70, 0);
	}

	private ItemStack slot() {
		// Slot 0 of the turbine's tile entity; the cast fails if that tile is not a
		// TileEntityLockableLoot.
		return ((TileEntityLockableLoot) tile(0, 70, 0)).func_70301_a(0);
	}

	@Test
	public void theTurbineTakesARotorFromASurvivalHandAndGivesItBack() {
		mode(GameType.SURVIVAL);
		hold(ItemSmallrotoritem.block, 1);
		use(0, 70, 0);
		assertSame(ItemSmallrotoritem.block, slot().func_77973_b());
		assertTrue(held().isEmpty());
		// Holding the item of Blocks.field_150350_a empties the hand, and an empty-handed use
		// takes the rotor out as a drop one block above the turbine.
		hold(Blocks.field_150350_a);
		use(0, 70, 0);
		assertTrue(slot().isEmpty());
		hold(ItemBigrotoritem.block, 1);
		use(0, 70, 0);
		assertSame(ItemBigrotoritem.block, slot().func_77973_b());
		assertTrue(held().isEmpty());
		// With the slot full a second rotor is refused: the big one stays, and only the two rotors
		// taken out appear among the drops.
		hold(ItemSmallrotoritem.block, 1);
		use(0, 70, 0);
		assertSame(ItemBigrotoritem.block, slot().func_77973_b());
		hold(Blocks.field_150350_a);
		use(0, 70, 0);
		assertTrue(slot().isEmpty());
		assertEquals(Arrays.asList("drop pridenex:smallrotoritem x1 at 0 71 0", "drop pridenex:bigrotoritem x1 at 0 71 0"),
				world.events.stream().filter(event -> event.startsWith("drop")).collect(Collectors.toList()));
	}

	@Test
	public void aPoweredTurbineRunsItsRotorAndWearsIt() {
		hold(ItemSmallrotoritem.block, 1);
		use(0, 70, 0);
		ticks(10);
		assertSame(BlockSmallrotor.block, block(0, 70, 1));
		assertEquals(0, slot().func_77952_i());
		// Unpowered, the rotor item keeps damage 0; powered, each batch of ten ticks adds one
		// damage and the rotor block becomes its running form facing south.
		world.setPowered(pos(0, 70, 0), true);
		ticks(10);
		assertSame(BlockSmallrotoron.block, block(0, 70, 1));
		assertEquals(EnumFacing.SOUTH, facing(0, 70, 1));
		assertEquals(1, slot().func_77952_i());
		assertEquals(1, tile(0, 70, 0).getTileData().func_74769_h("windgcondition"), 0);
		assertTrue(world.events.contains("sound pridenex:industrialdecorsongwg at 0 70 0"));
		ticks(10);
		assertEquals(2, slot().func_77952_i());
		// At damage 1000 the next batch empties the slot, clears the rotor block and sets
		// windgcondition back to 0.
		slot().func_77964_b(1000);
		ticks(10);
		assertTrue(slot().isEmpty());
		assertSame(Blocks.field_150350_a, block(0, 70, 1));
		assertEquals(0, tile(0, 70, 0).getTileData().func_74769_h("windgcondition"), 0);
	}

	@Test
	public void anObstructedBigRotorWearsFast() {
		hold(ItemBigrotoritem.block, 1);
		use(0, 70, 0);
		world.setPowered(pos(0, 70, 0), true);
		ticks(10);
		assertSame(BlockBigrotoron.block, block(0, 70, 1));
		assertEquals(1, slot().func_77952_i());
		// A block at 1 71 1, one up and east of the rotor, makes that batch add 501 damage, 1 to
		// 502, with an anvil sound.
		place(Blocks.field_150348_b, 1, 71, 1);
		ticks(10);
		assertEquals(502, slot().func_77952_i());
		assertTrue(world.events.contains("sound minecraft:block.anvil.place at 0 70 0"));
		world.setPowered(pos(0, 70, 0), false);
		ticks(10);
		assertSame(BlockBigrotor.block, block(0, 70, 1));
	}

	@Test
	public void aRunningSmallRotorRemovesItselfUnlessItsNeighboursFaceIt() {
		hold(ItemSmallrotoritem.block, 1);
		use(0, 70, 0);
		world.setPowered(pos(0, 70, 0), true);
		ticks(10);
		face("east");
		place(BlockIbeam.block, 1, 70, 1);
		// The running rotor is gone as soon as the beam is placed, before any tick; the next batch
		// puts it back, and a beam on the west side leaves it.
		assertSame(Blocks.field_150350_a, block(0, 70, 1));
		ticks(10);
		assertSame(BlockSmallrotoron.block, block(0, 70, 1));
		face("west");
		place(BlockIbeam.block, -1, 70, 1);
		assertSame(BlockSmallrotoron.block, block(0, 70, 1));
	}
}
