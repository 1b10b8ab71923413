/*
 * Gives each test class one player in a fresh world: JUnit runs loadMod once per class and
 * newWorld before every test, so no blocks, events or held stacks carry over between tests.
 * Actions go through the PlayerInteractionManager calls that the console's Main also makes, and
 * the readers all look at game's own world, which the assertions compare against.
 */
package net.pridenex;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.pridenex.item.ItemElectricscrewdriver;

/**
 * The mod loaded by the stand-in's loader, and one player in a new world for each test, acting
 * through the same calls the console makes.
 */
public abstract class PlayerTest {
	protected PlayerInteractionManager game;
	protected World world;

	@BeforeClass
	public static void loadMod() {
		Loader.load();
	}

	@Before
	public void newWorld() {
		game = new PlayerInteractionManager(new World());
		world = game.world;
		// Starts every test at 0.5 70 0.5, through the same three fields the console's tp command
		// sets.
		game.player.field_70165_t = 0.5;
		game.player.field_70163_u = 70;
		game.player.field_70161_v = 0.5;
		face("north");
	}

	protected void face(String direction) {
		// The angle is 90 times the index: south 0, west 90, north 180, east 270. A misspelt
		// direction gives index -1 and so -90 with no error, where the console's face command
		// rejects it.
		game.player.field_70177_z = 90 * Arrays.asList("south", "west", "north", "east").indexOf(direction);
	}

	protected void mode(GameType type) {
		game.player.func_71033_a(type);
	}

	protected ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		// Overwrites whatever the selected slot held and returns that same stack, so a test can
		// check its count or tag afterwards.
		game.player.field_71071_by.mainInventory.set(game.player.field_71071_by.currentItem, stack);
		return stack;
	}

	protected ItemStack hold(Block block) {
		return hold(Item.func_150898_a(block), 1);
	}

	protected ItemStack held() {
		return game.player.func_184614_ca();
	}

	protected static BlockPos pos(int x, int y, int z) {
		return new BlockPos(x, y, z);
	}

	protected void place(Block block, int x, int y, int z) {
		game.placeBlock(block, pos(x, y, z));
	}

	protected void use(int x, int y, int z) {
		game.processRightClickBlock(pos(x, y, z));
	}

	protected void ticks(int count) {
		for (int i = 0; i < count; i++)
			game.tick();
	}

	protected IBlockState state(int x, int y, int z) {
		return world.func_180495_p(pos(x, y, z));
	}

	protected Block block(int x, int y, int z) {
		return state(x, y, z).func_177230_c();
	}

	protected TileEntity tile(int x, int y, int z) {
		return world.func_175625_s(pos(x, y, z));
	}

	protected double regem(int x, int y, int z) {
		return tile(x, y, z).getTileData().func_74769_h("regem");
	}

	/** A survival player sneaking with a screwdriver of the given charge. */
	protected ItemStack screwdriver(double charge) {
		mode(GameType.SURVIVAL);
		game.player.setSneaking(true);
		ItemStack stack = hold(ItemElectricscrewdriver.block, 1);
		// A fresh compound replaces any earlier tag, so at this point the charge key is the only
		// one present.
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74780_a("energyascrewdriver", charge);
		return stack;
	}

	protected EnumFacing facing(int x, int y, int z) {
		return state(x, y, z).func_177229_b(BlockHorizontal.field_185512_D);
	}

	protected double energy(ItemStack stack) {
		return stack.func_77978_p().func_74769_h("energyascrewdriver");
	}
}
