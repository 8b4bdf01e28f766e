/*
 * Holds double coordinates; a BlockPos converts to its integer corner.
 */
package ctb.handlers.gamemodes;

import net.minecraft.util.math.BlockPos;

/**
 * A point in the world.
 */
public class Position
{
	public double x, y, z;

	public Position(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Position(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/**
	 * Straight-line distance. For example, (0,0,0) to (3,4,0) gives 5.
	 */
	public double distanceFrom(Position other)
	{
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
