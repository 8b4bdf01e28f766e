package ctb.physics;

import ctb.handlers.CTBDataHandler;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Brings down blocks left hanging once something near them was destroyed. A solid block holds while
 * a solid block stands below it or beside it; one that holds no longer falls away, and the blocks
 * around it are tested in turn.
 */
public class DestructionPhysics
{
	/**
	 * When set, a fallen block is recorded only if the game has not saved its position already,
	 * as callers that break the same spot again and again need.
	 */
	public boolean checkExisting = false;

	public void testBlock(World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = world.func_180495_p(pos);

		if (!state.func_185904_a().func_76220_a() || isHeld(world, pos))
			return;

		// During a game the block is recorded as it stood.
		SavedBlock bl = new SavedBlock();
		bl.blockState = state;
		bl.pos = new Position(pos);

		if (CTBDataHandler.hasGame() && !(checkExisting && CTBDataHandler.removeContains(bl.pos)))
			CTBDataHandler.brokenBlocks.add(bl);

		world.func_175698_g(pos);
		testBlocksAround(world, x, y, z);
	}

	/**
	 * Tests the six neighbours of the position.
	 */
	public void testBlocksAround(World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);

		for (EnumFacing facing : EnumFacing.values())
		{
			BlockPos next = pos.func_177972_a(facing);
			testBlock(world, next.func_177958_n(), next.func_177956_o(), next.func_177952_p());
		}
	}

	/**
	 * True if the block below, or one of the four beside, is solid.
	 */
	private boolean isHeld(World world, BlockPos pos)
	{
		for (EnumFacing facing : EnumFacing.values())
		{
			if (facing != EnumFacing.UP && world.func_180495_p(pos.func_177972_a(facing)).func_185904_a().func_76220_a())
				return true;
		}

		return false;
	}
}
