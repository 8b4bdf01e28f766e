package ctb;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.Artillery;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.DataRecieveClient;
import ctb.handlers.VoteHandler;
import ctb.handlers.api.MarkedPosition;
import ctb.handlers.gamemodes.CTBBase;
import ctb.handlers.gamemodes.ForwardPoint;
import ctb.handlers.gamemodes.GameType;
import ctb.handlers.gamemodes.Gamemode;
import ctb.handlers.gamemodes.SavedBlock;
import ctb.packet.server.PacketMarkedPositions;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The server's game state between ticks: runs on each server tick, ticks the map vote while one
 * runs, loads maps and starts their games, and keeps the marked positions.
 */
public class CTBServerTicker
{
	public static Gamemode gamemode;
	public static ForgeChunkManager.Ticket chunkLoadTicket;
	/** The side that won the last game; 0 while none has. */
	public static byte winner;
	/** Set on world load: the next tick finds the gamemode of the game the world runs. */
	public static boolean search;
	public static ArrayList<String> specialNames = new ArrayList<String>();
	public static ArrayList<MarkedPosition> markedPositions = new ArrayList<MarkedPosition>();
	public static VoteHandler voteHandler = new VoteHandler();
	/** Seconds the running game has lasted; saved with the map's settings as its match timer. */
	public static int matchTimer;
	private static int ticks;
	/** The support calls on their way. */
	public static ArrayList<Artillery> artys = new ArrayList<Artillery>();

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END)
			return;
		World world = server().func_130014_f_();
		if (search)
		{
			search = false;
			if (CTBDataHandler.hasGame() && gamemode == null)
				gamemode = GameType.fromString(CTBDataHandler.gameType).createGamemode();
		}
		if (voteHandler.isVoting())
			voteHandler.tick(world);
		artys.removeIf(Artillery::tick);
		for (EntityPlayerMP player : server().func_184103_al().func_181057_v())
		{
			CTBPlayer data = CTBPlayer.get(player);
			if (data.supportCooldown > 0)
				data.supportCooldown--;
		}
		if (CTBDataHandler.hasGame() && ++ticks % 20 == 0)
			matchTimer++;
		for (ForwardPoint point : CTBDataHandler.forwardPoints)
		{
			if (point.delay > 0)
				point.delay--;
		}
	}

	/** A player who joins while a vote runs gets its maps and votes. */
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event)
	{
		if (event.getEntity() instanceof EntityPlayerMP && voteHandler.isVoting())
			voteHandler.sendVoteData();
	}

	/** The bases the side holds. */
	public static ArrayList<CTBBase> getFriendlyCP(int side)
	{
		ArrayList<CTBBase> held = new ArrayList<CTBBase>();
		for (CTBBase base : CTBDataHandler.bases)
		{
			if (base.side == side)
				held.add(base);
		}
		return held;
	}

	/** The game is over: no game runs while the players vote for the next map. */
	public static void startVote()
	{
		CTBDataHandler.gameRunning = false;
		voteHandler.startVote();
	}

	/**
	 * Reads the map's ctb/maps/<name>_settings.dat into CTBDataHandler, values it lacks taking
	 * their defaults, and sends them to the clients when asked.
	 */
	public static void loadMap(String name, boolean sendToClients)
	{
		File file = new File(DimensionManager.getCurrentSaveRootDirectory(), "ctb/maps/" + name + "_settings.dat");
		try
		{
			CTBDataHandler.setDefaultValues();
			CTBDataHandler.readFile(CompressedStreamTools.func_74796_a(new FileInputStream(file)));
		}
		catch (Exception exception)
		{
			System.out.println("<<<ERROR>>> Failed to load map: " + file.getName());
		}
		if (sendToClients)
			new DataRecieveClient(true, null);
	}

	/** Starts a new game of the loaded map's type: no winner yet, no marks. */
	public static void resetGame(World world)
	{
		gamemode = GameType.fromString(CTBDataHandler.gameType).createGamemode();
		winner = 0;
		matchTimer = 0;
		CTBDataHandler.gameRunning = true;
		markedPositions.clear();
		new DataRecieveClient(true, null);
	}

	/** Puts back the blocks broken during the game; a door's saved lower half comes back with its upper half. */
	public static void resetBlocks()
	{
		World world = server().func_130014_f_();
		for (SavedBlock bl : CTBDataHandler.brokenBlocks)
		{
			BlockPos pos = new BlockPos(bl.pos.x, bl.pos.y, bl.pos.z);
			world.func_175656_a(pos, bl.blockState);
			if (bl.blockState.func_177230_c() instanceof BlockDoor && bl.blockState.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER)
				world.func_175656_a(pos.func_177984_a(), bl.blockState.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER));
		}
		CTBDataHandler.brokenBlocks.clear();
	}

	/** Tells every player the message, in the colour given. */
	public static void sendMessage(String message, TextFormatting color)
	{
		for (EntityPlayerMP player : server().func_184103_al().func_181057_v())
		{
			player.func_145747_a(new TextComponentString(color + message));
		}
	}

	/**
	 * Sends each player the marks of his side as "x,y,z,side ~ x,y,z,side"; a side without
	 * marks gets nothing.
	 */
	public static void sendMarkedPositions()
	{
		for (EntityPlayerMP player : server().func_184103_al().func_181057_v())
		{
			int side = CTBPlayer.get(player).side;
			StringBuilder marks = new StringBuilder();
			for (MarkedPosition pos : markedPositions)
			{
				if (pos.side != side)
					continue;
				if (marks.length() > 0)
					marks.append(" ~ ");
				marks.append(pos.x + "," + pos.y + "," + pos.z + "," + pos.side);
			}
			if (marks.length() > 0)
				CTB.ctbChannel.sendTo(new PacketMarkedPositions(marks.toString()), player);
		}
	}

	private static MinecraftServer server()
	{
		return FMLCommonHandler.instance().getMinecraftServerInstance();
	}
}
