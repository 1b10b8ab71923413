package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Stand-in for the game (Minecraft 1.12.2): its console. Loads the mod, then reads one command a
 * line and plays it as the player; what happens is printed as it happens.
 */
public class Main {
	/**
	 * Unlike the game's own entry point, which parses launch options and starts the client, this
	 * stub ignores args; a command that throws a RuntimeException is reported and the loop carries
	 * on.
	 */
	public static void main(String[] args) throws IOException {
		Loader.load();
		PlayerInteractionManager game = new PlayerInteractionManager(new World());
		game.world.out = System.out;
		System.out.println("pridenex loaded; type commands, one a line");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				try {
					run(game, line.trim().split("\\s+"));
				} catch (RuntimeException e) {
					System.out.println("bad argument in '" + line.trim() + "': " + e);
				}
			}
		}
	}

	static void run(PlayerInteractionManager game, String[] word) {
		switch (word[0]) {
			case "mode":
				game.player.func_71033_a(GameType.valueOf(word[1].toUpperCase(Locale.ROOT)));
				break;
			case "tp":
				game.player.field_70165_t = Double.parseDouble(word[1]);
				game.player.field_70163_u = Double.parseDouble(word[2]);
				game.player.field_70161_v = Double.parseDouble(word[3]);
				break;
			case "face":
				game.player.field_70177_z = 90 * choice(word[1], "south", "west", "north", "east");
				break;
			case "hold":
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(word[1]));
				if (item == null)
					throw new IllegalArgumentException("no item " + word[1]);
				ItemStack stack = new ItemStack(item, 1);
				stack.func_190920_e(Math.min(word.length > 2 ? Integer.parseInt(word[2]) : 1, stack.getMaxStackSize()));
				game.player.field_71071_by.mainInventory.set(game.player.field_71071_by.currentItem, stack.isEmpty() ? ItemStack.field_190927_a : stack);
				break;
			case "sneak":
				game.player.setSneaking(choice(word[1], "off", "on") == 1);
				break;
			case "place":
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(word[1]));
				if (block == null)
					throw new IllegalArgumentException("no block " + word[1]);
				game.placeBlock(block, pos(word, 2));
				break;
			case "use":
				if (word.length == 1)
					game.processRightClick();
				else
					game.processRightClickBlock(pos(word, 1));
				break;
			case "break":
				game.tryHarvestBlock(pos(word, 1));
				break;
			case "power":
				game.world.setPowered(pos(word, 1), choice(word[4], "off", "on") == 1);
				break;
			case "time":
				game.world.setWorldTime(word[1].equals("day") ? 1000 : word[1].equals("night") ? 13000 : Long.parseLong(word[1]));
				break;
			case "weather":
				int weather = choice(word[1], "clear", "rain", "thunder");
				game.world.setWeather(weather == 1, weather == 2);
				break;
			case "tick":
				for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--)
					game.tick();
				break;
			case "look":
				System.out.println(look(game.world, pos(word, 1)));
				break;
			case "hand":
				ItemStack held = game.player.func_184614_ca();
				System.out.println(held + " damage " + held.func_77952_i() + " tag " + held.func_77978_p());
				break;
			default:
				System.out.println("unknown command: " + word[0]);
		}
	}

	private static String look(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		StringBuilder text = new StringBuilder(String.valueOf(state.func_177230_c().getRegistryName()));
		for (Map.Entry<IProperty<?>, Comparable<?>> property : state.func_177228_b().entrySet())
			text.append(' ').append(property.getKey().func_177701_a()).append('=').append(property.getValue().toString().toLowerCase(Locale.ROOT));
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity != null)
			text.append(" data ").append(tileEntity.getTileData());
		if (tileEntity instanceof TileEntityLockableLoot)
			for (int slot = 0; slot < ((TileEntityLockableLoot) tileEntity).func_70302_i_(); slot++) {
				ItemStack stack = ((TileEntityLockableLoot) tileEntity).func_70301_a(slot);
				text.append(" slot").append(slot).append(' ').append(stack).append(" damage ").append(stack.func_77952_i());
			}
		return text.toString();
	}

	private static BlockPos pos(String[] word, int from) {
		return new BlockPos(Integer.parseInt(word[from]), Integer.parseInt(word[from + 1]), Integer.parseInt(word[from + 2]));
	}

	private static int choice(String word, String... choices) {
		int index = Arrays.asList(choices).indexOf(word);
		if (index < 0)
			throw new IllegalArgumentException(word + " is not one of " + Arrays.toString(choices));
		return index;
	}
}
