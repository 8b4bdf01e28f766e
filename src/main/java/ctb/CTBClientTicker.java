package ctb;

import java.util.ArrayList;

import ctb.handlers.api.MarkedPosition;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The client's game state as the server sent it: the marks of the player's side and the map vote.
 */
public class CTBClientTicker
{
	public static ArrayList<MarkedPosition> markedPositions = new ArrayList<MarkedPosition>();

	/** The vote's maps with their gamemodes, in matching order, the votes so far and the last winner. */
	public static ArrayList<String> voteMaps = new ArrayList<String>();
	public static ArrayList<String> voteGamemodes = new ArrayList<String>();
	public static int[] votes = new int[0];
	public static byte voteWinner;
	/** Seconds left in the vote. */
	public static int voteTime;

	/** The part of a tick gone by at this frame, and how far the held item is moved up and forward. */
	public static float renderTickTime, offGunY, offGun;

	@SubscribeEvent
	public static void onRenderTick(TickEvent.RenderTickEvent event)
	{
		renderTickTime = event.renderTickTime;
	}
}
