package ctb.handlers.gamemodes;

import net.minecraft.block.state.IBlockState;

/**
 * A block as it stood before the game changed it.
 */
public class SavedBlock
{
	public Position pos;
	public IBlockState blockState;
}
