/*
 * Checks rules shared by several procedures rather than one block: procedures run either straight
 * from a dependency map keyed by name or through the player's right click. The tests cover a game
 * mode toggle, a missing dependency, an uncharged screwdriver and creative players keeping their
 * items.
 */
package net.pridenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameType;
import net.pridenex.block.BlockLamppost1;
import net.pridenex.block.BlockLeftwoodenrailing;
import net.pridenex.block.BlockSing5;
import net.pridenex.block.BlockWoodenrod;
import net.pridenex.item.ItemDaylightdetectorforlamppost;
import net.pridenex.procedure.ProcedureElectricscrewdriverpro;
import net.pridenex.procedure.ProcedureSystemtestgui1pro;
import net.pridenex.procedure.ProcedureWoodenrodpro;

public class RulesTest extends PlayerTest {
	@Test
	public void systemtestgui1proSwitchesThePlayersGameMode() {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", game.player);
		ProcedureSystemtestgui1pro.executeProcedure(dependencies);
		// Running the same map twice turns field_75098_d on and then off again.
		assertTrue(game.player.field_71075_bZ.field_75098_d);
		ProcedureSystemtestgui1pro.executeProcedure(dependencies);
		assertFalse(game.player.field_71075_bZ.field_75098_d);
	}

	@Test
	public void aMissingDependencyIsLoggedAndChangesNothing() {
		place(BlockWoodenrod.block, 0, 70, 0);
		ItemStack signs = hold(Item.func_150898_a(BlockSing5.block), 1);
		// Each map lacks exactly one dependency: noWorld has the entity and coordinates but no
		// world, and noItemstack copies it and adds only the world, so each procedure logs one
		// message naming its missing key.
		Map<String, Object> noWorld = new HashMap<>();
		noWorld.put("entity", game.player);
		noWorld.put("x", 0);
		noWorld.put("y", 70);
		noWorld.put("z", 0);
		Map<String, Object> noItemstack = new HashMap<>(noWorld);
		noItemstack.put("world", world);
		// The messages go to System.err, so it is swapped for an autoflushing buffer and restored
		// in finally, which keeps later tests off the buffer even if a procedure throws.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			ProcedureWoodenrodpro.executeProcedure(noWorld);
			ProcedureElectricscrewdriverpro.executeProcedure(noItemstack);
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Failed to load dependency world for procedure Woodenrodpro!"));
		assertTrue(log.toString().contains("Failed to load dependency itemstack for procedure Electricscrewdriverpro!"));
		// The rod and the held sign stay as they were, so both procedures stopped before acting.
		assertSame(BlockWoodenrod.block, block(0, 70, 0));
		assertEquals(1, signs.getCount());
	}

	@Test
	public void aScrewdriverWithoutChargeDoesNothing() {
		place(BlockLeftwoodenrailing.block, 0, 70, 0);
		ItemStack fresh = screwdriver(0);
		// Strips the tag screwdriver just set, so the first use checks that func_77942_o stays
		// false for a stack without one; the second call sets a zero charge, and world.events must
		// stay empty through both uses.
		fresh.func_77982_d(null);
		use(0, 70, 0);
		assertFalse(fresh.func_77942_o());
		screwdriver(0);
		use(0, 70, 0);
		assertSame(BlockLeftwoodenrailing.block, block(0, 70, 0));
		assertTrue(world.events.isEmpty());
	}

	@Test
	public void aCreativePlayerKeepsWhatASurvivalPlayerSpends() {
		mode(GameType.CREATIVE);
		place(BlockWoodenrod.block, 0, 70, 0);
		ItemStack signs = hold(Item.func_150898_a(BlockSing5.block), 1);
		use(0, 70, 0);
		assertEquals(1, signs.getCount());
		place(BlockLamppost1.block, 1, 70, 0);
		game.player.setSneaking(true);
		ItemStack detector = hold(ItemDaylightdetectorforlamppost.block, 1);
		use(1, 70, 0);
		assertEquals(1, detector.getCount());
	}
}
