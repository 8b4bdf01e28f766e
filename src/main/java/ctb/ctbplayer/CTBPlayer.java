package ctb.ctbplayer;

import ctb.gui.container.ContainerCTBPlayer;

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

	/** Slot 0 holds the armband worn. */
	public final ItemStackHandler ctbSlots = new ItemStackHandler(1);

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
	}
}
