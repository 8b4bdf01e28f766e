// Stand-in for Minecraft 1.12.2's World: tile entities and players kept in memory (stubs/: not the game's code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	/** isRemote */
	public final boolean field_72995_K;
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<>();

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

	/** markBlockRangeForRenderUpdate: nothing is drawn here */
	public void func_175704_b(BlockPos from, BlockPos to) {}
}
