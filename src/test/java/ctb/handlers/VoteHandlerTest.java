/*
 * Tests the map vote run by CTBServerTicker. Map settings files written under the save's ctb/maps
 * folder supply the choices. Votes are either set directly in voteHandler.votes or sent as
 * PacketVoteServer. Running 400 server ticks lets a vote run out and load the winner into
 * CTBDataHandler. Clients see the choices in CTBClientTicker's static lists. After each test the
 * ctb folder is deleted and the gamemode and data handler are reset, because all tests share one
 * running game.
 */
package ctb.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.CTBServerTicker;
import ctb.entity.EntitySoldier;
import ctb.handlers.gamemodes.GamemodeEngagement;
import ctb.packet.server.PacketVoteServer;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

class VoteHandlerTest {
	/**
	 * Writes maps/<name>_settings.dat with only a GameType and a MatchTimer, the two values these
	 * tests change.
	 */
	static void map(String name, String type, int matchTimer) throws IOException {
		NBTTagCompound map = new NBTTagCompound();
		map.func_74778_a("GameType", type);
		map.func_74768_a("MatchTimer", matchTimer);
		WorldEventsTest.write("maps/" + name + "_settings.dat", map);
	}

	/** Starts a vote, gives the votes to the first listed index (not 8) of each map named, and lets it run out. */
	static void vote(int count, String... names) {
		CTBServerTicker.startVote();
		for (String name : names) {
			for (int i = 0; i < CTBClientTicker.voteMaps.size(); i++) {
				// Stopping at the first match gives each name its votes at one index only, even if
				// the name is listed more than once.
				if (i != 8 && CTBClientTicker.voteMaps.get(i).equals(name)) {
					CTBServerTicker.voteHandler.votes[i] = count;
					break;
				}
			}
		}
		// 400 ticks is enough for a vote to finish: the countdown starts at 20 and falls by one
		// every 20 ticks.
		for (int i = 0; i < 400; i++) Launcher.tick();
	}

	@AfterEach
	void restore() throws IOException {
		FileUtils.deleteDirectory(new File(DimensionManager.getCurrentSaveRootDirectory(), "ctb"));
		CTBServerTicker.gamemode = null;
		CTBDataHandler.setDefaultValues();
	}

	@Test
	void theVoteListsTheMapsCountsDownAndLoadsTheWinner() throws IOException {
		World world = WorldEventsTest.world();
		map("hill", "KOTH", 0);
		map("bridge", "Engagement", 100);
		map("long", "Assault", 1500);
		// Of these five maps, the assertion below shows that only hill and bridge are offered;
		// long, town_OLD and ruins are left out.
		map("town_OLD", "Assault", 0);
		map("ruins", "Warzone", 0);
		EntitySoldier soldier = new EntitySoldier(world);
		world.field_72996_f.add(soldier);
		// A screen is set so the test can see the end of the vote clear it.
		Minecraft.func_71410_x().field_71462_r = new GuiScreen();

		// Starting the vote sets field_70128_L on the soldier in the world's entity list; the test
		// then removes the soldier by hand.
		CTBServerTicker.startVote();
		world.field_72996_f.remove(soldier);

		assertTrue(soldier.field_70128_L);
		assertTrue(CTBServerTicker.voteHandler.isVoting());
		assertEquals(Set.of("hill", "bridge"), new HashSet<>(CTBClientTicker.voteMaps));
		int bridge = CTBClientTicker.voteMaps.indexOf("bridge");
		assertEquals("Engagement", CTBClientTicker.voteGamemodes.get(bridge));
		// Three votes go to bridge and none to any other map, so bridge, an Engagement map, must
		// win.
		CTBServerTicker.voteHandler.votes[bridge] = 3;
		for (int i = 0; i < 20; i++) Launcher.tick();
		// The countdown drops from its starting value of 20 to 19 after 20 ticks, so it falls by
		// one every 20 ticks and reaches 0 by tick 400.
		assertEquals(19, CTBClientTicker.voteTime);
		for (int i = 20; i < 400; i++) Launcher.tick();

		assertFalse(CTBServerTicker.voteHandler.isVoting());
		assertEquals(0, CTBClientTicker.voteTime);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertEquals("Engagement", CTBDataHandler.gameType);
		assertTrue(CTBDataHandler.hasGame());
		assertTrue(CTBServerTicker.gamemode instanceof GamemodeEngagement);
	}

	@Test
	void tiedMapsWinByChanceAndAnIndexPastTheMapsRestartsTheMap() throws IOException {
		WorldEventsTest.world();
		map("hill", "KOTH", 0);
		map("bridge", "Engagement", 0);
		Set<String> won = new HashSet<>();
		// Each map gets two votes, so they tie. Up to 30 rounds run until both game types have won
		// once; if the winner were fixed by order, one type would never win.
		for (int tries = 0; tries < 30 && won.size() < 2; tries++) {
			vote(2, "hill", "bridge");
			won.add(CTBDataHandler.gameType);
		}
		assertEquals(Set.of("KOTH", "Engagement"), won);

		String before = CTBDataHandler.gameType;
		CTBServerTicker.startVote();
		CTBServerTicker.voteHandler.votes[14] = 1;
		for (int i = 0; i < 400; i++) Launcher.tick();
		assertEquals("\u00a7aMap restarted!", Launcher.player.messages.get(Launcher.player.messages.size() - 1).func_150260_c());
		assertEquals(before, CTBDataHandler.gameType);
		assertTrue(CTBDataHandler.hasGame());
	}

	@Test
	void playersVoteForAListedMapWhileTheVoteRunsAndOneWhoJoinsGetsTheVote() throws IOException {
		World world = WorldEventsTest.world();
		map("bridge", "Engagement", 0);
		map("village", "KOTH", 0);
		// A vote sent while no vote is running leaves every count unchanged.
		int[] before = CTBServerTicker.voteHandler.votes.clone();
		CTB.ctbChannel.sendToServer(new PacketVoteServer(0));
		assertArrayEquals(before, CTBServerTicker.voteHandler.votes);

		CTBServerTicker.startVote();
		// The list is emptied so that the indexOf below can only find village if the other
		// player's joining sends the list again.
		CTBClientTicker.voteMaps = new ArrayList<>();
		EntityPlayerMP other = new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), "Other"));
		Launcher.server.func_184103_al().func_181057_v().add(other);
		try {
			world.func_72838_d(other);
			int village = CTBClientTicker.voteMaps.indexOf("village");
			CTB.ctbChannel.sendToServer(new PacketVoteServer(village));
			// The other player's vote is handled directly through a server context built on that
			// player's connection, which gives a second voter.
			new PacketVoteServer.Handler().onMessage(new PacketVoteServer(village), new MessageContext(Side.SERVER, new NetHandlerPlayServer(other)));
			// An index equal to the list size is past the maps; the sums below show it is not
			// counted.
			CTB.ctbChannel.sendToServer(new PacketVoteServer(CTBClientTicker.voteMaps.size()));
			// Both votes are on village and there are no others, so the KOTH map wins.
			assertEquals(2, CTBClientTicker.votes[village]);
			assertEquals(2, Arrays.stream(CTBClientTicker.votes).sum());
			for (int i = 0; i < 400; i++) Launcher.tick();
			assertEquals("KOTH", CTBDataHandler.gameType);
		} finally {
			Launcher.server.func_184103_al().func_181057_v().remove(other);
			world.field_72996_f.remove(other);
			world.field_73010_i.remove(other);
		}
	}

	@Test
	void withMoreThanTwelvePlayersZombieMapsAreLeftOutAndNoneElseOpensNoVote() throws IOException {
		World world = WorldEventsTest.world();
		map("outbreak", "ZombieSurv", 0);
		// The count is recorded so finally removes only the players added here.
		int players = world.field_73010_i.size();
		// Thirteen more players make sure the player count is above twelve.
		for (int i = 0; i < 13; i++)
			world.field_73010_i.add(new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), "P" + i)));
		try {
			// startVote must return within 10 seconds and, with only a zombie map on disk, open no
			// vote.
			assertTimeoutPreemptively(Duration.ofSeconds(10), () -> CTBServerTicker.startVote());
			assertFalse(CTBServerTicker.voteHandler.isVoting());

			map("hill", "KOTH", 0);
			assertTimeoutPreemptively(Duration.ofSeconds(10), () -> CTBServerTicker.startVote());
			// Once a KOTH map exists, the vote opens with hill as its only choice.
			assertEquals(Set.of("hill"), new HashSet<>(CTBClientTicker.voteMaps));
		} finally {
			world.field_73010_i.subList(players, world.field_73010_i.size()).clear();
			CTBServerTicker.voteHandler.stopVoting();
		}
	}
}
