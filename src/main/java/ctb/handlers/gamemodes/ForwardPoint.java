package ctb.handlers.gamemodes;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A squad's spawn point on a frontline map, marked by its side's block at position. The squad may
 * put it elsewhere once delay (ticks, counted down by CTBServerTicker) has run out.
 */
public class ForwardPoint
{
	public Position position;
	public int side;
	public int squad;
	public int delay;

	public ForwardPoint(Position position, int side)
	{
		this.position = position;
		this.side = side;
	}

	/** Takes its block away. */
	public void destroyForwardPoint(World world)
	{
		world.func_175656_a(new BlockPos(position.x, position.y, position.z), Blocks.field_150350_a.func_176223_P());
	}
}
