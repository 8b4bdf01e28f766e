/*
 * Tests how the mod reacts when a world loads or unloads on the Forge event bus. Unloading the
 * overworld writes the CTB settings and special names under the save's ctb folder and releases the
 * chunk-load ticket. Loading reads them back, falls back to settings.dat_old when settings.dat is
 * unreadable, ends a saved running game by starting a vote and asks for a ticket again. Unloading
 * another dimension leaves the game and the ticket alone. VoteHandlerTest also uses the write and
 * world helpers, and restore puts back the static state these tests change.
 */
package ctb.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.gamemodes.SavedBlock;
import host.Launcher;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

class WorldEventsTest {
	/** Writes the compound to the file under the save's ctb folder. */
	static File write(String path, NBTTagCompound compound) throws IOException {
		// Paths are relative to the save's ctb folder, and missing parent folders such as maps are
		// created first.
		File file = new File(DimensionManager.getCurrentSaveRootDirectory(), "ctb/" + path);
		file.getParentFile().mkdirs();
		CompressedStreamTools.func_74799_a(compound, new FileOutputStream(file));
		return file;
	}

	static World world() {
		// The game is started before the server's world for dimension 0 is fetched.
		Game.start();
		return Launcher.server.func_71218_a(0);
	}

	@AfterEach
	void restore() throws IOException {
		FileUtils.deleteDirectory(new File(DimensionManager.getCurrentSaveRootDirectory(), "ctb"));
		CTBServerTicker.voteHandler.stopVoting();
		CTBServerTicker.winner = 0;
		CTBServerTicker.gamemode = null;
		CTBServerTicker.specialNames.clear();
		CTBDataHandler.setDefaultValues();
	}

	@Test
	void unloadSavesTheStateAndReleasesTheTicketLoadReadsItBackAndAsksATicket() {
		World world = world();
		CTBDataHandler.gameType = "Warzone";
		CTBDataHandler.fogDistance = 300;
		CTBDataHandler.requiredPlayerCount = 4;
		SavedBlock broken = new SavedBlock();
		broken.pos = new Position(1, 64, 2);
		IBlockState log = CTB.genBurnLog.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X);
		broken.blockState = log;
		CTBDataHandler.brokenBlocks.add(broken);
		CTBServerTicker.specialNames.add("Doug");
		assertTrue(ForgeChunkManager.tickets.contains(CTBServerTicker.chunkLoadTicket)); // asked for when the world loaded

		// The event is posted twice; after the second unload the ticket is still null and the
		// folder still holds the same three files.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));

		assertNull(CTBServerTicker.chunkLoadTicket);
		assertTrue(ForgeChunkManager.tickets.isEmpty());
		File ctb = new File(DimensionManager.getCurrentSaveRootDirectory(), "ctb");
		// The three files are settings.dat, the settings.dat_old that the fallback test reads, and
		// sp_names.dat for the special names.
		assertEquals(Arrays.asList("settings.dat", "settings.dat_old", "sp_names.dat"), Arrays.asList(ctb.list()).stream().sorted().toList());

		// Everything is reset to defaults so the values checked below can only come from the load.
		CTBDataHandler.setDefaultValues();
		CTBServerTicker.specialNames.clear();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));

		assertEquals("Warzone", CTBDataHandler.gameType);
		assertEquals(300, CTBDataHandler.fogDistance);
		assertEquals(4, CTBDataHandler.requiredPlayerCount);
		assertEquals(64, CTBDataHandler.brokenBlocks.get(0).pos.y);
		// resetBlocks puts the saved broken block back, so the log of genBurnLog with axis X must
		// survive the save and load.
		CTBServerTicker.resetBlocks();
		assertEquals(log, world.func_180495_p(new BlockPos(1, 64, 2)));
		world.func_175698_g(new BlockPos(1, 64, 2));
		assertEquals(Arrays.asList("Doug"), CTBServerTicker.specialNames);
		assertTrue(ForgeChunkManager.tickets.contains(CTBServerTicker.chunkLoadTicket));
		// The ticket is dropped by hand because this test does not unload the world again.
		ForgeChunkManager.tickets.clear();
		CTBServerTicker.chunkLoadTicket = null;
	}

	@Test
	void aBrokenOrMissingSettingsFileFallsBackToTheOldOne() throws IOException {
		World world = world();
		NBTTagCompound backup = new NBTTagCompound();
		backup.func_74768_a("FogDistance", 500);
		write("settings.dat_old", backup);
		File settings = new File(DimensionManager.getCurrentSaveRootDirectory(), "ctb/settings.dat");
		// settings.dat holds text that is not a compound, so reading it fails.
		FileUtils.writeStringToFile(settings, "not a compound", "UTF-8");

		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		assertEquals(500, CTBDataHandler.fogDistance);
		// After the fallback the unreadable file is gone.
		assertFalse(settings.exists());

		// A second load, now with no settings.dat at all, still reads 500 from the old file.
		CTBDataHandler.fogDistance = 0;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		assertEquals(500, CTBDataHandler.fogDistance);
	}

	@Test
	void aSavedRunningGameEndsAndAVoteStarts() throws IOException {
		World world = world();
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74778_a("GameType", "KOTH");
		// Because GameRunning is true, the load ends the saved KOTH game instead of resuming it,
		// and gameType becomes Assault.
		saved.func_74757_a("GameRunning", true);
		write("settings.dat", saved);
		NBTTagCompound map = new NBTTagCompound();
		map.func_74778_a("GameType", "Engagement");
		// hill is the only map file written, yet the vote lists 12 entries, with hill and its
		// Engagement type at index 0.
		write("maps/hill_settings.dat", map);

		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));

		assertFalse(CTBDataHandler.hasGame());
		assertEquals("Assault", CTBDataHandler.gameType);
		assertTrue(CTBServerTicker.voteHandler.isVoting());
		assertEquals(1, CTBClientTicker.voteWinner);
		assertEquals(12, CTBClientTicker.voteMaps.size());
		assertEquals("hill", CTBClientTicker.voteMaps.get(0));
		assertEquals("Engagement", CTBClientTicker.voteGamemodes.get(0));
		assertEquals(20, CTBClientTicker.voteTime);
	}

	@Test
	void anotherDimensionUnloadingKeepsTheGameAndTheTicket() throws ReflectiveOperationException {
		world();
		World nether = new WorldServer();
		// The provider field is set by reflection so that this world reports dimension -1.
		java.lang.reflect.Field provider = World.class.getField("field_73011_w");
		provider.setAccessible(true);
		provider.set(nether, new WorldProvider() {
			@Override public int getDimension() { return -1; }
		});
		// A game is set up on the overworld so there is a gamemode that the nether's unload must
		// not clear.
		CTBServerTicker.resetGame(Launcher.server.func_71218_a(0));
		// The ticket in place after the nether loads is the one that must survive the nether's
		// unload.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(nether));
		ForgeChunkManager.Ticket ticket = CTBServerTicker.chunkLoadTicket;
		assertNotNull(ticket);

		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(nether));

		assertNotNull(CTBServerTicker.gamemode);
		assertSame(ticket, CTBServerTicker.chunkLoadTicket);
		assertTrue(ForgeChunkManager.tickets.contains(ticket));
	}
}
