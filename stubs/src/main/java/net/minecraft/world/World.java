package net.minecraft.world;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for the game (Minecraft 1.12.2 with Forge): a server world, flat, of stone below y 64 and
 * air above until something is set. Setting a block with flag 1 tells the six neighbours; a new
 * block gets onBlockAdded and, if it has one, a new tile entity, the old one being dropped.
 * Scheduled updates run when due if the same block is still there. Redstone power is kept per
 * position. Sounds, drops and what players are told are reported as they happen.
 */
public class World {
	private static final int[][] NEIGHBOURS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	public final boolean field_72995_K = false;
	/** What happened, in order: "sound NAME at X Y Z", "drop NAME xCOUNT at X Y Z", "message TEXT", "actionbar TEXT". */
	public final List<String> events = new ArrayList<>();
	/** Where the reports are printed as well, when set. */
	public PrintStream out;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Set<BlockPos> powered = new HashSet<>();
	private final List<Object[]> pendingUpdates = new ArrayList<>();
	private final Random rand = new Random();
	private long totalTime;
	private long worldTime = 1000;
	private boolean raining;
	private boolean thundering;

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : (pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		IBlockState oldState = func_180495_p(pos);
		if (oldState == newState)
			return false;
		blocks.put(pos, newState);
		Block block = newState.func_177230_c();
		// On a change of block the game first calls the old block's breakBlock, which this stub
		// skips.
		if (oldState.func_177230_c() != block) {
			TileEntity old = tileEntities.remove(pos);
			if (old != null)
				old.func_145843_s();
			if (block.hasTileEntity(newState)) {
				TileEntity created = block.createTileEntity(this, newState);
				created.setPos(pos);
				tileEntities.put(pos, created);
			}
			block.func_176213_c(this, pos, newState);
		}
		if ((flags & 1) != 0)
			notifyNeighbors(pos, block);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Sends a block to the clients; the stand-in has none. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Reported even when a player is given; the game then plays to everyone but that player.
		report("sound " + sound.getRegistryName() + " at " + number(x) + " " + number(y) + " " + number(z));
	}

	/** An item entity of an empty stack is gone at once in the game, so it is not reported as a drop. */
	public boolean func_72838_d(Entity entity) {
		if (entity instanceof EntityItem && !((EntityItem) entity).getItem().isEmpty())
			report("drop " + ((EntityItem) entity).getItem().func_77973_b().getRegistryName() + " x" + ((EntityItem) entity).getItem().getCount() + " at "
					+ number(entity.field_70165_t) + " " + number(entity.field_70163_u) + " " + number(entity.field_70161_v));
		// The entity is not kept, while the game adds it to the world to tick.
		return true;
	}

	public boolean func_72935_r() {
		// Day here comes from fixed time ranges and weather; the game tests whether skylight is
		// dimmed by less than 4.
		long time = worldTime % 24000;
		return !thundering && (raining ? time >= 23992 || time <= 12007 : time >= 23460 || time <= 12539);
	}

	public boolean func_72896_J() {
		return raining;
	}

	public boolean func_72911_I() {
		return thundering;
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) {
		for (Object[] update : pendingUpdates)
			if (update[0].equals(pos) && update[1] == block)
				return;
		pendingUpdates.add(new Object[] {pos, block, totalTime + delay});
	}

	public int func_175687_A(BlockPos pos) {
		// Only power set at this position counts, as 15 or 0; the game takes the strongest power
		// sent in by the six neighbours.
		return powered.contains(pos) ? 15 : 0;
	}

	/** The stand-in's own: one game tick, running the scheduled updates that are due. */
	public void tick() {
		totalTime++;
		worldTime++;
		List<Object[]> due = new ArrayList<>();
		for (Iterator<Object[]> it = pendingUpdates.iterator(); it.hasNext();) {
			Object[] update = it.next();
			if ((Long) update[2] <= totalTime) {
				due.add(update);
				it.remove();
			}
		}
		for (Object[] update : due) {
			BlockPos pos = (BlockPos) update[0];
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() == update[1])
				state.func_177230_c().func_180650_b(this, pos, state, rand);
		}
	}

	/** The stand-in's own: redstone power at a position switched on or off; the block there and its neighbours are told. */
	public void setPowered(BlockPos pos, boolean on) {
		if (on ? powered.add(pos) : powered.remove(pos)) {
			IBlockState state = func_180495_p(pos);
			state.func_177230_c().func_189540_a(state, this, pos, state.func_177230_c(), pos);
			notifyNeighbors(pos, state.func_177230_c());
		}
	}

	/** The stand-in's own: the time of day, 0 to 23999 (1000 is morning, 13000 night). */
	public void setWorldTime(long time) {
		this.worldTime = time;
	}

	/** The stand-in's own: the weather; thunder comes with rain. */
	public void setWeather(boolean raining, boolean thundering) {
		this.raining = raining || thundering;
		this.thundering = thundering;
	}

	/** The stand-in's own: records a line of what happened, and prints it when the world has an output. */
	public void report(String line) {
		events.add(line);
		if (out != null)
			out.println(line);
	}

	private void notifyNeighbors(BlockPos pos, Block changed) {
		for (int[] offset : NEIGHBOURS) {
			BlockPos neighbour = new BlockPos(pos.func_177958_n() + offset[0], pos.func_177956_o() + offset[1], pos.func_177952_p() + offset[2]);
			IBlockState state = func_180495_p(neighbour);
			state.func_177230_c().func_189540_a(state, this, neighbour, changed, pos);
		}
	}

	private static String number(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
