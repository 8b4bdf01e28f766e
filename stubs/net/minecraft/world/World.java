// Stand-in for Minecraft 1.12.2's World: blocks, tile entities, entities and players kept in memory (stubs/: not the game's code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {
	/** isRemote */
	public final boolean field_72995_K;
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** provider */
	public final WorldProvider field_73011_w = new WorldProvider();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	/** rand */
	public final Random field_73012_v = new Random();
	private final GameRules gameRules = new GameRules();
	private final List<Tick> pendingTicks = new ArrayList<>();
	private long time;

	private record Tick(BlockPos pos, Block block, long time) {}

	/** Every sound played in it, in order. */
	public final List<ResourceLocation> played = new ArrayList<>();
	/** Where each explosion went off, in order. */
	public final List<Vec3d> explosions = new ArrayList<>();

	public World(boolean remote) { this.field_72995_K = remote; }

	/** getEntityByID: among the entities and the players */
	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
		for (Entity e : field_73010_i) if (e.func_145782_y() == id) return e;
		return null;
	}

	/** getTileEntity */
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, TileEntity te) {
		te.func_145834_a(this);
		te.func_174878_a(pos);
		tileEntities.put(pos, te);
	}

	/** getBlockState: air where no block was set */
	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	/** isBlockLoaded: the whole world is kept in memory */
	public boolean func_175667_e(BlockPos pos) { return true; }

	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/**
	 * setBlockState: a new block drops the old one's tile entity, gets its own if it has one and is told
	 * it was added (on a server); flag 1 tells the six neighbours. Flag 2 (send to clients) needs nothing
	 * here: the host's client shows the server's world.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		Block block = state.func_177230_c();
		boolean newBlock = func_180495_p(pos).func_177230_c() != block;
		blocks.put(pos, state);
		if (newBlock) {
			tileEntities.remove(pos);
			if (block instanceof ITileEntityProvider) func_175690_a(pos, ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state)));
			if (!field_72995_K) block.func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0) {
			for (EnumFacing facing : EnumFacing.values()) func_180495_p(pos.func_177972_a(facing)).func_189546_a(this, pos.func_177972_a(facing), block, pos);
		}
		return true;
	}

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/** scheduleUpdate: the block's updateTick runs after the delay, if the block is still there; once per block and place */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		for (Tick t : pendingTicks) if (t.pos.equals(pos) && t.block == block) return;
		pendingTicks.add(new Tick(pos, block, time + delay));
	}

	/**
	 * tick: one world tick runs the block updates that are due, updates each entity that is not dead and removes the dead,
	 * then ticks each tile entity that ticks
	 */
	public void func_72835_b() {
		time++;
		List<Tick> due = new ArrayList<>();
		pendingTicks.removeIf(t -> t.time <= time && due.add(t));
		for (Tick t : due) {
			IBlockState state = func_180495_p(t.pos);
			if (state.func_177230_c() == t.block) t.block.func_180650_b(this, t.pos, state, field_73012_v);
		}
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (!e.field_70128_L) e.func_70071_h_();
			if (e.field_70128_L) {
				field_72996_f.remove(e);
				field_73010_i.remove(e);
			}
		}
		for (TileEntity te : new ArrayList<>(tileEntities.values())) if (te instanceof ITickable) ((ITickable) te).func_73660_a();
	}

	/** getGameRules */
	public GameRules func_82736_K() { return gameRules; }
	/** getDifficulty */
	public EnumDifficulty func_175659_aa() { return EnumDifficulty.NORMAL; }
	/** isAreaLoaded: the whole world is loaded */
	public boolean func_175697_a(BlockPos pos, int radius) { return true; }
	/** isRaining: no weather here */
	public boolean func_72896_J() { return false; }
	/** isBlockinHighHumidity: no biomes here */
	public boolean func_180502_D(BlockPos pos) { return false; }
	/** isBlockPowered: no redstone here */
	public boolean func_175640_z(BlockPos pos) { return false; }
	/** playEvent: a sound or particle effect for players near; nothing is heard or drawn here */
	public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {}

	/** markBlockRangeForRenderUpdate: nothing is drawn here */
	public void func_175704_b(BlockPos from, BlockPos to) {}

	/** spawnEntity: posts EntityJoinWorldEvent, then adds the entity unless a handler cancelled it */
	public boolean func_72838_d(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	/** playSound: at the block */
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	/** playSound */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		played.add(sound.func_187503_a());
	}

	/** createExplosion: blocks are not broken here */
	public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) { explosions.add(new Vec3d(x, y, z)); }

	/** rayTraceBlocks: steps from block to block along the ray; where it enters the first that is not air (a whole cube here), or null */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c }, to = { end.field_72450_a, end.field_72448_b, end.field_72449_c };
		int[] block = { MathHelper.func_76128_c(from[0]), MathHelper.func_76128_c(from[1]), MathHelper.func_76128_c(from[2]) };
		while (true) {
			if (!func_175623_d(new BlockPos(block[0], block[1], block[2]))) {
				RayTraceResult hit = new AxisAlignedBB(block[0], block[1], block[2], block[0] + 1, block[1] + 1, block[2] + 1).func_72327_a(start, end);
				if (hit != null) return hit;
			}
			int axis = -1;
			double next = 1;
			for (int i = 0; i < 3; i++) {
				double t = (to[i] > from[i] ? block[i] + 1 : block[i]) - from[i];
				if (to[i] != from[i] && t / (to[i] - from[i]) < next) {
					next = t / (to[i] - from[i]);
					axis = i;
				}
			}
			if (axis < 0) return null;
			block[axis] += to[axis] > from[axis] ? 1 : -1;
		}
	}

	/** findNearestEntityWithinAABB: the one of the class nearest to closestTo */
	public <T extends Entity> T func_72857_a(Class<? extends T> clazz, AxisAlignedBB box, T closestTo) {
		T nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : func_72839_b(closestTo, box)) {
			double d = e.func_70011_f(closestTo.field_70165_t, closestTo.field_70163_u, closestTo.field_70161_v);
			if (clazz.isInstance(e) && d < best) {
				nearest = clazz.cast(e);
				best = d;
			}
		}
		return nearest;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : field_72996_f) if (e != except && e.func_174813_aQ().func_72326_a(box)) found.add(e);
		return found;
	}
}
