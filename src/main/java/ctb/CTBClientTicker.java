package ctb;

import java.util.ArrayList;

import ctb.gui.GuiDownloadVehicles;
import ctb.gui.GuiGermanPopup;
import ctb.handlers.api.MarkedPosition;
import ctb.loading.SoundLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.Loader;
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
	/** Client ticks since the national anthem began: the server's "anthem" sound starts it at 0, and it plays then; -1 before. */
	public static int anthemTimer = -1;
	/** The vehicles addon was looked at this session (its screen opens once). */
	public static boolean vehiclesChecked;
	/** The part of a tick gone by at this frame, and how far the held item is moved up and forward. */
	public static float renderTickTime, offGunY, offGun;

	/**
	 * Plays the anthem on the tick its timer starts and runs the timer on. In a world with no screen
	 * open: the German popup while it is unanswered, then once the screen asking to get the vehicles
	 * addon, or to update it when it is not the version this build needs.
	 */
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (event.phase != TickEvent.Phase.END)
			return;
		if (anthemTimer == 0)
			mc.func_147118_V().func_147682_a(new PositionedSoundRecord(SoundLoader.getSoundEvent("ctb:anthem").func_187503_a(), SoundCategory.PLAYERS, 1F, 1F, false, 0, ISound.AttenuationType.NONE, 0, 0, 0));
		if (anthemTimer >= 0)
			anthemTimer++;
		if (mc.field_71439_g == null || mc.field_71462_r != null)
			return;
		if (!ClientProxy.germanpopupLoaded)
		{
			mc.func_147108_a(new GuiGermanPopup());
		}
		else if (!vehiclesChecked)
		{
			vehiclesChecked = true;
			if (!CTB.ctbvInstalled || !CTB.CTBV_VERSION.equals(Loader.instance().getIndexedModList().get("ctb_vehicles").getVersion()))
				mc.func_147108_a(new GuiDownloadVehicles(CTB.ctbvInstalled, CTB.CTBV_VERSION));
		}
	}

	@SubscribeEvent
	public static void onRenderTick(TickEvent.RenderTickEvent event)
	{
		renderTickTime = event.renderTickTime;
	}
}
