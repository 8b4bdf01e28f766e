package ctb.handlers;

import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The map's game settings and state. WorldEvents saves them in the world's ctb/settings.dat, and
 * CTBServerTicker.loadMap reads a map's ctb/maps/<name>_settings.dat into them.
 */
public class CTBDataHandler {

	/** The map's game type, a GameType name such as "Assault" or "Warzone". */
	public static String gameType;
	/** How far players see through the fog; 0 leaves the fog alone. */
	public static int fogDistance;
	/** The map's match timer; the vote lists only maps whose timer is 0 to 1499. */
	public static int matchTimer;
	/** Players a warzone or frontline map needs before the vote lists it; 0 takes the type's default. */
	public static int requiredPlayerCount;
	/** True while a game runs on this world. */
	public static boolean gameRunning;
	/** Blocks broken during the game, as they were: CTBServerTicker.resetBlocks puts them back. */
	public static ArrayList<SavedBlock> brokenBlocks = new ArrayList<SavedBlock>();
	/** Places where the game put a block where there was none: what stands there is not the map's. */
	public static ArrayList<Position> removeBlocks = new ArrayList<Position>();
	/** Whether fire burns blocks away (and leaves and plants) during a game; logs and planks char either way. */
	public static boolean placeFlames = true;

	public static void setDefaultValues() {
		gameType = "Assault";
		fogDistance = 0;
		matchTimer = 0;
		requiredPlayerCount = 0;
		gameRunning = false;
		brokenBlocks.clear();
		removeBlocks.clear();
		placeFlames = true;
	}

	public static boolean hasGame() {
		return gameRunning;
	}

	/** Takes each value the compound holds; a value it lacks keeps what it was. */
	public static void readFile(NBTTagCompound compound) {
		if (compound.func_74764_b("GameType"))
			gameType = readType(compound);
		if (compound.func_74764_b("FogDistance"))
			fogDistance = compound.func_74762_e("FogDistance");
		if (compound.func_74764_b("MatchTimer"))
			matchTimer = readMatchTimer(compound);
		if (compound.func_74764_b("RequiredPlayerCount"))
			requiredPlayerCount = readRequiredPlayerCount(compound);
		if (compound.func_74764_b("GameRunning"))
			gameRunning = compound.func_74767_n("GameRunning");
		if (compound.func_74764_b("BrokenBlocks")) {
			brokenBlocks.clear();
			NBTTagList list = compound.func_150295_c("BrokenBlocks", 10);
			for (int i = 0; i < list.func_74745_c(); i++) {
				NBTTagCompound tag = list.func_150305_b(i);
				SavedBlock bl = new SavedBlock();
				bl.pos = new Position(tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z"));
				bl.blockState = Block.func_176220_d(tag.func_74762_e("state"));
				brokenBlocks.add(bl);
			}
		}
		if (compound.func_74764_b("PlaceFlames"))
			placeFlames = compound.func_74767_n("PlaceFlames");
	}

	public static void writeFile(NBTTagCompound compound) {
		compound.func_74778_a("GameType", gameType);
		compound.func_74768_a("FogDistance", fogDistance);
		compound.func_74768_a("MatchTimer", matchTimer);
		compound.func_74768_a("RequiredPlayerCount", requiredPlayerCount);
		compound.func_74757_a("GameRunning", gameRunning);
		NBTTagList list = new NBTTagList();
		for (SavedBlock bl : brokenBlocks) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74780_a("x", bl.pos.x);
			tag.func_74780_a("y", bl.pos.y);
			tag.func_74780_a("z", bl.pos.z);
			tag.func_74768_a("state", Block.func_176210_f(bl.blockState));
			list.func_74742_a(tag);
		}
		compound.func_74782_a("BrokenBlocks", list);
		compound.func_74757_a("PlaceFlames", placeFlames);
	}

	/** The match timer of a map's settings, read without loading them. */
	public static int readMatchTimer(NBTTagCompound compound) {
		return compound.func_74762_e("MatchTimer");
	}

	/** The game type of a map's settings, read without loading them. */
	public static String readType(NBTTagCompound compound) {
		return compound.func_74779_i("GameType");
	}

	/** The required player count of a map's settings, read without loading them. */
	public static int readRequiredPlayerCount(NBTTagCompound compound) {
		return compound.func_74762_e("RequiredPlayerCount");
	}

	/** True if the game put a block at the position where there was none. */
	public static boolean removeContains(Position pos) {
		for (Position placed : removeBlocks)
			if (samePlace(placed, pos))
				return true;
		return false;
	}

	/** True if a block broken at the position is saved already. */
	public static boolean savedBlocksContains(Position pos) {
		for (SavedBlock bl : brokenBlocks)
			if (samePlace(bl.pos, pos))
				return true;
		return false;
	}

	private static boolean samePlace(Position a, Position b) {
		return a.x == b.x && a.y == b.y && a.z == b.z;
	}
}
