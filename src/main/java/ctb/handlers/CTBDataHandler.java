package ctb.handlers;

import ctb.CTBServerTicker;
import ctb.handlers.gamemodes.CTBBase;
import ctb.handlers.gamemodes.ForwardPoint;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;
import ctb.handlers.squads.Squad;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * The map's game settings and state. WorldEvents saves them in the world's ctb/settings.dat, and
 * CTBServerTicker.loadMap reads a map's ctb/maps/<name>_settings.dat into them.
 */
public class CTBDataHandler {

	/** The map's game type, a GameType name such as "Assault" or "Warzone". */
	public static String gameType;
	/** How far players see through the fog; 0 leaves the fog alone. */
	public static int fogDistance;
	/** Players a warzone or frontline map needs before the vote lists it; 0 takes the type's default. */
	public static int requiredPlayerCount;
	/** True while a game runs on this world. */
	public static boolean gameRunning;
	/** Blocks broken during the game, as they were: CTBServerTicker.resetBlocks puts them back. */
	public static ArrayList<SavedBlock> brokenBlocks = new ArrayList<SavedBlock>();
	/** Whether fire burns blocks away (and leaves and plants) during a game; logs and planks char either way. */
	public static boolean placeFlames = true;
	/** The countries of the allies (side 1) and of the axis (side 2), as ProgressionSystem names nations. */
	public static String allyCountry, axisCountry;
	/** The year the battle is fought: guns of later years are not handed out. */
	public static int year;
	/** "temperate", "desert" or "snow": the uniforms follow it. */
	public static String climate;
	/** The side that attacks (Assault, FinalStand); 0 where neither does. */
	public static int attackingSide;
	/** Players get rations. */
	public static boolean allowHunger;
	/** A side that comes only by air: its players are paratroopers and get parachutes. */
	public static boolean allyAirborne, axisAirborne;
	/** Seconds before a player may take such a class again. */
	public static int cooldownLightTank, cooldownMediumTank, cooldownHeavyTank, cooldownUtility, cooldownTransport, cooldownArmoredCar, cooldownMarksman, cooldownSpecialist;
	/** The map's bases. */
	public static ArrayList<CTBBase> bases = new ArrayList<CTBBase>();
	/** The squads' forward points of a frontline game. */
	public static ArrayList<ForwardPoint> forwardPoints = new ArrayList<ForwardPoint>();
	/** Each side's five squads. */
	public static Squad[] allySquads = { new Squad(), new Squad(), new Squad(), new Squad(), new Squad() };
	public static Squad[] axisSquads = { new Squad(), new Squad(), new Squad(), new Squad(), new Squad() };

	public static void setDefaultValues() {
		gameType = "Assault";
		fogDistance = 0;
		CTBServerTicker.matchTimer = 0;
		requiredPlayerCount = 0;
		gameRunning = false;
		brokenBlocks.clear();
		placeFlames = true;
		allyCountry = "US";
		axisCountry = "Germany";
		year = 1944;
		climate = "temperate";
		attackingSide = 0;
		allowHunger = false;
		allyAirborne = false;
		axisAirborne = false;
		cooldownLightTank = cooldownMediumTank = cooldownHeavyTank = cooldownUtility = cooldownTransport = cooldownArmoredCar = cooldownMarksman = cooldownSpecialist = 0;
		bases.clear();
		forwardPoints.clear();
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
			CTBServerTicker.matchTimer = readMatchTimer(compound);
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
		if (compound.func_74764_b("PlaceFlames"))
			placeFlames = compound.func_74767_n("PlaceFlames");
		if (compound.func_74764_b("Climate"))
			climate = compound.func_74779_i("Climate");
		if (compound.func_74764_b("AttackingSide"))
			attackingSide = compound.func_74762_e("AttackingSide");
		if (compound.func_74764_b("AllowHunger"))
			allowHunger = compound.func_74767_n("AllowHunger");
		if (compound.func_74764_b("AllyAirborne"))
			allyAirborne = compound.func_74767_n("AllyAirborne");
		if (compound.func_74764_b("AxisAirborne"))
			axisAirborne = compound.func_74767_n("AxisAirborne");
		if (compound.func_74764_b("Cooldowns")) {
			int[] cooldowns = compound.func_74759_k("Cooldowns");
			cooldownLightTank = cooldowns[0];
			cooldownMediumTank = cooldowns[1];
			cooldownHeavyTank = cooldowns[2];
			cooldownUtility = cooldowns[3];
			cooldownTransport = cooldowns[4];
			cooldownArmoredCar = cooldowns[5];
			cooldownMarksman = cooldowns[6];
			cooldownSpecialist = cooldowns[7];
		}
		if (compound.func_74764_b("Bases")) {
			bases.clear();
			NBTTagList list = compound.func_150295_c("Bases", 10);
			for (int i = 0; i < list.func_74745_c(); i++) {
				NBTTagCompound tag = list.func_150305_b(i);
				CTBBase base = new CTBBase(new Position(tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z")), tag.func_74762_e("side"));
				base.originalSide = tag.func_74762_e("originalSide");
				bases.add(base);
			}
		}
		if (compound.func_74764_b("ForwardPoints")) {
			forwardPoints.clear();
			NBTTagList list = compound.func_150295_c("ForwardPoints", 10);
			for (int i = 0; i < list.func_74745_c(); i++) {
				NBTTagCompound tag = list.func_150305_b(i);
				ForwardPoint point = new ForwardPoint(new Position(tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z")), tag.func_74762_e("side"));
				point.squad = tag.func_74762_e("squad");
				point.delay = tag.func_74762_e("delay");
				forwardPoints.add(point);
			}
		}
	}

	public static void writeFile(NBTTagCompound compound) {
		compound.func_74778_a("GameType", gameType);
		compound.func_74768_a("FogDistance", fogDistance);
		compound.func_74768_a("MatchTimer", CTBServerTicker.matchTimer);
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
		compound.func_74757_a("PlaceFlames", placeFlames);
		compound.func_74778_a("Climate", climate);
		compound.func_74768_a("AttackingSide", attackingSide);
		compound.func_74757_a("AllowHunger", allowHunger);
		compound.func_74757_a("AllyAirborne", allyAirborne);
		compound.func_74757_a("AxisAirborne", axisAirborne);
		compound.func_74783_a("Cooldowns", new int[] { cooldownLightTank, cooldownMediumTank, cooldownHeavyTank, cooldownUtility, cooldownTransport, cooldownArmoredCar, cooldownMarksman, cooldownSpecialist });
		NBTTagList baseList = new NBTTagList();
		for (CTBBase base : bases) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74780_a("x", base.position.x);
			tag.func_74780_a("y", base.position.y);
			tag.func_74780_a("z", base.position.z);
			tag.func_74768_a("side", base.side);
			tag.func_74768_a("originalSide", base.originalSide);
			baseList.func_74742_a(tag);
		}
		compound.func_74782_a("Bases", baseList);
		NBTTagList pointList = new NBTTagList();
		for (ForwardPoint point : forwardPoints) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74780_a("x", point.position.x);
			tag.func_74780_a("y", point.position.y);
			tag.func_74780_a("z", point.position.z);
			tag.func_74768_a("side", point.side);
			tag.func_74768_a("squad", point.squad);
			tag.func_74768_a("delay", point.delay);
			pointList.func_74742_a(tag);
		}
		compound.func_74782_a("ForwardPoints", pointList);
	}

	public static boolean airborneOnly(int side) {
		return side == 1 ? allyAirborne : side == 2 && axisAirborne;
	}

	/** The side the attackers attack; 0 where neither attacks. */
	public static int getDefendingSide() {
		return attackingSide == 1 ? 2 : attackingSide == 2 ? 1 : 0;
	}

	public static boolean isDesertMap() {
		return "desert".equalsIgnoreCase(climate);
	}

	public static boolean isSnowMap() {
		return "snow".equalsIgnoreCase(climate);
	}

	/** The entities of the list that stand in the box. */
	public static ArrayList<EntityLivingBase> getEntitiesWithinBoundingBox(List<? extends EntityLivingBase> entities, AxisAlignedBB box) {
		ArrayList<EntityLivingBase> within = new ArrayList<EntityLivingBase>();
		for (EntityLivingBase entity : entities) {
			if (entity.field_70165_t >= box.field_72340_a && entity.field_70165_t <= box.field_72336_d && entity.field_70163_u >= box.field_72338_b
					&& entity.field_70163_u <= box.field_72337_e && entity.field_70161_v >= box.field_72339_c && entity.field_70161_v <= box.field_72334_f)
				within.add(entity);
		}
		return within;
	}

	/** A side's line: the middle of the bases it holds (the origin while it holds none). */
	private static Position getAverageLine(int side) {
		Position line = new Position(0, 0, 0);
		int count = 0;
		for (CTBBase base : bases) {
			if (base.side == side) {
				line.x += base.position.x;
				line.y += base.position.y;
				line.z += base.position.z;
				count++;
			}
		}
		if (count > 0) {
			line.x /= count;
			line.y /= count;
			line.z /= count;
		}
		return line;
	}

	public static Position getAverageAlliedLine() {
		return getAverageLine(1);
	}

	public static Position getAverageAxisLine() {
		return getAverageLine(2);
	}

	/** 0 where the lines face each other along x, 1 where along z. */
	public static int getBattleDirection() {
		Position allied = getAverageAlliedLine(), axis = getAverageAxisLine();
		return Math.abs(allied.x - axis.x) >= Math.abs(allied.z - axis.z) ? 0 : 1;
	}

	/** Whether a broken block at the position is already kept, to be put back at the game's end. */
	public static boolean removeContains(Position pos) {
		for (SavedBlock bl : brokenBlocks) {
			if (bl.pos.x == pos.x && bl.pos.y == pos.y && bl.pos.z == pos.z)
				return true;
		}
		return false;
	}

	/** The same question under BlockCTBFire's name: removeContains answers it. */
	public static boolean savedBlocksContains(Position pos) {
		return removeContains(pos);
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
