package ctb.handlers;

import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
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
	/** The year the map's battle is fought in. */
	public static int year;
	/** The countries of side 1 (the allies) and side 2 (the axis). */
	public static String allyCountry, axisCountry;

	public static void setDefaultValues() {
		gameType = "Assault";
		fogDistance = 0;
		matchTimer = 0;
		requiredPlayerCount = 0;
		gameRunning = false;
		brokenBlocks.clear();
		year = 1944;
		allyCountry = "USA";
		axisCountry = "Germany";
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
		if (compound.func_74764_b("Year"))
			year = compound.func_74762_e("Year");
		if (compound.func_74764_b("AllyCountry"))
			allyCountry = compound.func_74779_i("AllyCountry");
		if (compound.func_74764_b("AxisCountry"))
			axisCountry = compound.func_74779_i("AxisCountry");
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
	}

	public static void writeFile(NBTTagCompound compound) {
		compound.func_74778_a("GameType", gameType);
		compound.func_74768_a("FogDistance", fogDistance);
		compound.func_74768_a("MatchTimer", matchTimer);
		compound.func_74768_a("RequiredPlayerCount", requiredPlayerCount);
		compound.func_74757_a("GameRunning", gameRunning);
		compound.func_74768_a("Year", year);
		compound.func_74778_a("AllyCountry", allyCountry);
		compound.func_74778_a("AxisCountry", axisCountry);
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

	/** The country side 1 or side 2 fights for; "" for no side. */
	public static String getSide(int side) {
		return side == 1 ? allyCountry : side == 2 ? axisCountry : "";
	}

	/** How far the entity is from the position. */
	public static double distBetween(Entity entity, Position pos) {
		double dx = entity.field_70165_t - pos.x, dy = entity.field_70163_u - pos.y, dz = entity.field_70161_v - pos.z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** The name a support call is known by, by PacketArty's type: 3 and 4 come by plane, 6 from close by. */
	public static String getSupportTypeName(int type) {
		switch (type) {
			case 3: return "Air Strike";
			case 4: return "Strafing Run";
			case 6: return "Mortar Strike";
			default: return "Artillery Barrage";
		}
	}
}
