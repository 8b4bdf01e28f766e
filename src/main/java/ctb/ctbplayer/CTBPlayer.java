package ctb.ctbplayer;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's game data, one per player.
 */
public class CTBPlayer
{
	private static final Map<EntityPlayer, CTBPlayer> players = new WeakHashMap<EntityPlayer, CTBPlayer>();

	/** The side the player plays on: 1 allies, 2 axis, 0 none. */
	public int side;

	public static CTBPlayer get(EntityPlayer player)
	{
		return players.computeIfAbsent(player, p -> new CTBPlayer());
	}
}
