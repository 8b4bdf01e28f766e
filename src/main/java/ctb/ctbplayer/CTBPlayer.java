package ctb.ctbplayer;

import ctb.gui.container.ContainerCTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.progression.CTB2Class;
import ctb.progression.ProgressionSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The mod's data for one player: side, class and kit choices, stance, sight, holster, skin and
 * armband. Each side (server, client) keeps one per player id, so it outlives a respawn; the
 * server sends it to clients with PacketCTBPlayerClient.
 */
public class CTBPlayer
{
	private static final HashMap<UUID, CTBPlayer> serverPlayers = new HashMap<UUID, CTBPlayer>();
	private static final HashMap<UUID, CTBPlayer> clientPlayers = new HashMap<UUID, CTBPlayer>();

	public EntityPlayer player;

	/** 0 until the player joins a side. */
	public int side;
	public boolean training;
	/** The chosen class and kit, -1 while none is. */
	public int selClass = -1, prevSelClass = -1, selKit = -1;
	/** Loadout picks by nation, then class name. */
	public HashMap<String, HashMap<String, Integer>> selPrim = new HashMap<>(), selSeco = new HashMap<>(), selMel = new HashMap<>(), selGren = new HashMap<>(),
			selEquip1 = new HashMap<>(), selEquip2 = new HashMap<>(), selEquip3 = new HashMap<>(), selVehicle = new HashMap<>(), selUniform = new HashMap<>();

	public boolean dead, respawning;
	public int deathTime;

	/** 0 standing, 1 crouching, 2 prone. */
	private int stance;
	/** Non-zero while aiming down the sights. */
	public int sighted;
	private int holster;
	/** The number of the skin texture. */
	public int skin;
	/** Whether the melee weapon in hand is held up to block, and the kind of its swing (2: a stab). */
	public boolean blocking;
	public int weaponSwingType;

	/** Holds a gun in each hand. */
	public boolean dualWield;
	/** Above 0 while the muzzle flash of his last shot shows. */
	public float showFlame;
	/** 1 while he mans a machine gun and holds its gun. */
	public int bipodOut;
	/** Ticks until he may call in support again; CTBServerTicker counts it down. */
	public int supportCooldown;
	/** Ticks before his gun fires again. */
	private int delay;

	/** Slot 0 holds the armband worn. */
	public final ItemStackHandler ctbSlots = new ItemStackHandler(1);

	/** The squad joined (-1: none) and the place in it (0: its leader). */
	public int squad = -1, squadSlot;
	/** Ticks before the player may take such a class again. */
	public int lightTankCooldown, mediumTankCooldown, heavyTankCooldown, utilityCooldown, transportCooldown, armoredCarCooldown, marksmanCooldown, specialistCooldown;
	/** Class levels by nation, then class name. */
	public HashMap<String, HashMap<String, Integer>> classLevel = new HashMap<>();

	/**
	 * A new player is at level 0 in each class, and until he picks, each class takes its first gun,
	 * sidearm, melee weapon, grenade and vehicle, the first three equipment items and its own uniform.
	 */
	public CTBPlayer()
	{
		ProgressionSystem.classes.forEach((nation, classes) ->
		{
			for (CTB2Class clas : classes)
			{
				int[] firstPicks = { 0, 0, 0, 0, 0, 1, 2, 0, 0, 0 };
				int i = 0;
				for (HashMap<String, HashMap<String, Integer>> pick : picks().values())
				{
					pick.computeIfAbsent(nation, n -> new HashMap<String, Integer>()).put(clas.name, firstPicks[i++]);
				}
			}
		});
	}

	public static CTBPlayer get(EntityPlayer player)
	{
		HashMap<UUID, CTBPlayer> players = player.field_70170_p.field_72995_K ? clientPlayers : serverPlayers;
		CTBPlayer ctbPlayer = players.get(player.func_110124_au());
		if (ctbPlayer == null)
		{
			ctbPlayer = new CTBPlayer();
			players.put(player.func_110124_au(), ctbPlayer);
		}
		ctbPlayer.player = player;
		return ctbPlayer;
	}

	/** A player joining a world gets the inventory container that holds the armband slot. */
	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinWorldEvent event)
	{
		if (event.getEntity() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.getEntity();
			player.field_71069_bz = new ContainerCTBPlayer(player.field_71071_by, !event.getWorld().field_72995_K, player);
			player.field_71070_bA = player.field_71069_bz;
		}
	}

	public ItemStack getArmband()
	{
		return ctbSlots.getStackInSlot(0);
	}

	public void setArmband(ItemStack stack)
	{
		ctbSlots.setStackInSlot(0, stack);
	}

	public int getStance()
	{
		return stance;
	}

	public void setStance(int stance)
	{
		this.stance = stance;
	}

	public void setHolster(int holster)
	{
		this.holster = holster;
	}

	public void setDelay(int delay)
	{
		this.delay = delay;
	}

	/** The country of the player's side; Australians and Canadians take the UK's classes. */
	public String getNation()
	{
		return getNation(false);
	}

	/** The country of the player's side, itself when exact, else the nation whose classes it takes. */
	public String getNation(boolean exact)
	{
		String nation = CTBDataHandler.getSide(side);
		if (!exact && ("Australia".equalsIgnoreCase(nation) || "Canada".equalsIgnoreCase(nation)))
		{
			return "UK";
		}
		return nation;
	}

	/** The name of the nation's class at the index, "" where it has none. */
	public String getClassNameFor(String nation, int index)
	{
		CTB2Class clas = classAt(nation, index);
		return clas == null ? "" : clas.name;
	}

	public String getClassName()
	{
		return getClassNameFor(getNation(), selClass);
	}

	private CTB2Class classAt(String nation, int index)
	{
		ArrayList<CTB2Class> classes = ProgressionSystem.classes.get(nation);
		return classes == null || index < 0 || index >= classes.size() ? null : classes.get(index);
	}

	/** The chosen class comes with vehicles. */
	public boolean isVehicleClass()
	{
		CTB2Class clas = classAt(getNation(), selClass);
		return clas != null && !clas.getVehicleList().isEmpty();
	}

	/** The chosen class comes with tanks. */
	public boolean isTankClass()
	{
		return isVehicleClass() && getClassName().contains("Tank");
	}

	public int getClassLevel(String nation, String className)
	{
		return classLevel.getOrDefault(nation, new HashMap<>()).getOrDefault(className, 0);
	}

	/** The levels of all the nation's classes together. */
	public int getNationalLevel(String nation)
	{
		return classLevel.getOrDefault(nation, new HashMap<>()).values().stream().mapToInt(Integer::intValue).sum();
	}

	/** The equipment a player carries: one item, another at class levels 5 and 10. */
	public int getEquipmentSlots()
	{
		return 1 + Math.min(2, getClassLevel(getNation(), getClassName()) / 5);
	}

	private LinkedHashMap<String, HashMap<String, HashMap<String, Integer>>> picks()
	{
		LinkedHashMap<String, HashMap<String, HashMap<String, Integer>>> picks = new LinkedHashMap<>();
		picks.put("selPrim", selPrim);
		picks.put("selSeco", selSeco);
		picks.put("selMel", selMel);
		picks.put("selGren", selGren);
		picks.put("selEquip1", selEquip1);
		picks.put("selEquip2", selEquip2);
		picks.put("selEquip3", selEquip3);
		picks.put("selVehicle", selVehicle);
		picks.put("selUniform", selUniform);
		picks.put("classLevel", classLevel);
		return picks;
	}

	/** Everything above, as sent to clients. */
	public NBTTagCompound writeNBT(NBTTagCompound tag)
	{
		tag.func_74768_a("side", side);
		tag.func_74757_a("training", training);
		tag.func_74768_a("selClass", selClass);
		tag.func_74768_a("prevSelClass", prevSelClass);
		tag.func_74768_a("selKit", selKit);
		picks().forEach((name, pick) ->
		{
			NBTTagCompound byNation = new NBTTagCompound();
			pick.forEach((nation, byClassName) ->
			{
				NBTTagCompound byClass = new NBTTagCompound();
				byClassName.forEach((className, value) -> byClass.func_74768_a(className, value));
				byNation.func_74782_a(nation, byClass);
			});
			tag.func_74782_a(name, byNation);
		});
		tag.func_74757_a("dead", dead);
		tag.func_74757_a("respawning", respawning);
		tag.func_74768_a("deathTime", deathTime);
		tag.func_74768_a("stance", stance);
		tag.func_74768_a("sighted", sighted);
		tag.func_74768_a("holster", holster);
		tag.func_74768_a("skin", skin);
		tag.func_74782_a("armband", getArmband().func_77955_b(new NBTTagCompound()));
		tag.func_74768_a("squad", squad);
		tag.func_74768_a("squadSlot", squadSlot);
		tag.func_74783_a("cooldowns", new int[] { lightTankCooldown, mediumTankCooldown, heavyTankCooldown, utilityCooldown, transportCooldown, armoredCarCooldown, marksmanCooldown, specialistCooldown });
		return tag;
	}

	public void readNBT(NBTTagCompound tag)
	{
		side = tag.func_74762_e("side");
		training = tag.func_74767_n("training");
		selClass = tag.func_74762_e("selClass");
		prevSelClass = tag.func_74762_e("prevSelClass");
		selKit = tag.func_74762_e("selKit");
		picks().forEach((name, pick) ->
		{
			pick.clear();
			NBTTagCompound byNation = tag.func_74775_l(name);
			for (String nation : byNation.func_150296_c())
			{
				NBTTagCompound byClass = byNation.func_74775_l(nation);
				HashMap<String, Integer> byClassName = new HashMap<String, Integer>();
				for (String className : byClass.func_150296_c())
				{
					byClassName.put(className, byClass.func_74762_e(className));
				}
				pick.put(nation, byClassName);
			}
		});
		dead = tag.func_74767_n("dead");
		respawning = tag.func_74767_n("respawning");
		deathTime = tag.func_74762_e("deathTime");
		stance = tag.func_74762_e("stance");
		sighted = tag.func_74762_e("sighted");
		holster = tag.func_74762_e("holster");
		skin = tag.func_74762_e("skin");
		setArmband(new ItemStack(tag.func_74775_l("armband")));
		squad = tag.func_74762_e("squad");
		squadSlot = tag.func_74762_e("squadSlot");
		int[] cooldowns = tag.func_74759_k("cooldowns");
		lightTankCooldown = cooldowns[0];
		mediumTankCooldown = cooldowns[1];
		heavyTankCooldown = cooldowns[2];
		utilityCooldown = cooldowns[3];
		transportCooldown = cooldowns[4];
		armoredCarCooldown = cooldowns[5];
		marksmanCooldown = cooldowns[6];
		specialistCooldown = cooldowns[7];
	}
}
