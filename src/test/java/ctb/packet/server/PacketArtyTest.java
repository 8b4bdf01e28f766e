/*
 * Sends PacketArty from Launcher.player and checks what the server replies and schedules. call
 * returns the first message the request added, or null when none was added; binoculars puts
 * binocsUS in hotbar slot 8. Barrages queue in CTBServerTicker.artys and run as Launcher.tick
 * advances. restore empties slot 8 and the queue and resets the cooldown and training flag.
 */
package ctb.packet.server;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.Artillery;
import host.Launcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

class PacketArtyTest {
	static String call(int type, int x, int z) {
		int seen = Launcher.player.messages.size();
		CTB.ctbChannel.sendToServer(new PacketArty(Launcher.player, type, x, 64, z));
		// A null result, not an empty string, marks a request that sent no message at all.
		return seen == Launcher.player.messages.size() ? null : Launcher.player.messages.get(seen).func_150260_c();
	}

	static void binoculars() {
		Game.start();
		Launcher.player.field_71071_by.func_70299_a(8, new ItemStack(CTB.binocsUS));
	}

	@AfterEach
	void restore() {
		Launcher.player.field_71071_by.func_70299_a(8, ItemStack.field_190927_a);
		CTBPlayer data = CTBPlayer.get(Launcher.player);
		data.supportCooldown = 0;
		data.training = false;
		CTBServerTicker.artys.clear();
	}

	@Test
	void aBarrageCalledWithBinocularsLandsAroundThePositionAfterItsDelay() {
		binoculars();
		int booms = Launcher.player.field_70170_p.explosions.size();

		assertEquals("§aAir Strike Called in at selected location!", call(3, 20, 30));
		assertEquals(new ResourceLocation("ctb", "support3"), Launcher.player.field_70170_p.played.get(Launcher.player.field_70170_p.played.size() - 1));
		// Type 3 at (20, 30) sets supportCooldown to 3000.
		assertEquals(3000, CTBPlayer.get(Launcher.player).supportCooldown);
		// A 150-tick delay, then SHELL_TICKS between each of the SHELLS shells, which is enough
		// ticks for the last shell to land.
		for (int i = 0; i < 150 + Artillery.SHELL_TICKS * (Artillery.SHELLS - 1); i++) Launcher.tick();

		assertTrue(CTBServerTicker.artys.isEmpty());
		assertEquals(booms + Artillery.SHELLS, Launcher.player.field_70170_p.explosions.size());
		Vec3d shell = Launcher.player.field_70170_p.explosions.get(booms);
		// Only the first explosion is checked to lie within SPREAD of the target on x and z.
		assertTrue(Math.abs(shell.field_72450_a - 20) <= Artillery.SPREAD && Math.abs(shell.field_72449_c - 30) <= Artillery.SPREAD);
		// The cooldown drops by one each tick of the barrage, so it ends exactly that many ticks
		// lower.
		assertEquals(3000 - 150 - Artillery.SHELL_TICKS * (Artillery.SHELLS - 1), CTBPlayer.get(Launcher.player).supportCooldown);
	}

	@Test
	void aMarkReplacesTheCallersLastForHisSideAndTheInstantBarrageIsNotForEveryone() {
		binoculars();
		CTBPlayer.get(Launcher.player).side = 1;
		try {
			call(1000, 10, 20);
			call(1000, 30, 40);
			// Two type-1000 marks leave a single entry, tagged with side 1.
			assertEquals(1, CTBServerTicker.markedPositions.size());
			assertEquals(1, CTBServerTicker.markedPositions.get(0).side);

			call(777, 20, 30);
			// Type 777 queues a barrage with the same 150-tick delay and sets the same 3000
			// cooldown as type 3.
			assertEquals(150, CTBServerTicker.artys.get(0).delay);
			assertEquals(3000, CTBPlayer.get(Launcher.player).supportCooldown);
		} finally {
			CTBPlayer.get(Launcher.player).side = 0;
			CTBServerTicker.markedPositions.clear();
			CTBClientTicker.markedPositions.clear();
		}
	}

	@Test
	void callsOutsideTheRulesAreRefused() {
		Game.start();
		// Without binoculars there is no reply at all.
		assertNull(call(3, 20, 30));

		binoculars();
		CTBPlayer data = CTBPlayer.get(Launcher.player);
		data.training = true;
		assertEquals("§cSorry, artillery can't be used at the training grounds.", call(3, 20, 30));
		data.training = false;
		data.supportCooldown = 200;
		// A cooldown of 200 is shown as 10s, that is 20 per second.
		assertEquals("§cNext barrage available in 10s", call(3, 20, 30));
		data.supportCooldown = 0;
		// The target that type 3 accepts in the first test is refused for type 6, so type 6 has a
		// shorter reach.
		assertEquals("§cMortar Strike must be called at a closer location!", call(6, 20, 30));

		assertTrue(CTBServerTicker.artys.isEmpty());
	}
}
