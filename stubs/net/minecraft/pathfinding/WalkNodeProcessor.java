// Stand-in for Minecraft 1.12.2's WalkNodeProcessor: the node processor of mobs that walk (stubs/: not the game's code).
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class WalkNodeProcessor extends NodeProcessor {
	/** getPathNodeType: a closed wooden door is walkable for a mob that opens and enters doors, an open one blocked for one that enters none */
	@Override public PathNodeType func_186330_a(IBlockAccess access, int x, int y, int z) {
		PathNodeType type = func_189553_b(access, x, y, z);
		if (type == PathNodeType.DOOR_WOOD_CLOSED && field_176181_g && field_176180_f) return PathNodeType.WALKABLE;
		if (type == PathNodeType.DOOR_OPEN && !field_176180_f) return PathNodeType.BLOCKED;
		return type;
	}

	/** getPathNodeTypeRaw: blocked where something solid stands, open elsewhere */
	protected PathNodeType func_189553_b(IBlockAccess access, int x, int y, int z) {
		return access.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76220_a() ? PathNodeType.BLOCKED : PathNodeType.OPEN;
	}
}
