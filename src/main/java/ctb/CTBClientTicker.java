package ctb;

import java.util.ArrayList;

import ctb.handlers.api.MarkedPosition;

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
	/** Where the national anthem is: the server's "anthem" sound starts it at 0; -1 before. */
	public static int anthemTimer = -1;
}
