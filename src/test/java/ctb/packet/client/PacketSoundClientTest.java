/*
 * Checks who hears a shot played through PacketGunValueServer.Handler.playSound, using two
 * recorders: the sound handler's played list (heard) and the world's played list. gunnerAt builds
 * a second server player at a chosen x, holding the fg42, and adds him to the world and to the
 * server's player list. The second test also sends levelup and anthem PacketSoundClient messages
 * and runs client ticks with a screen open. restore removes every entity, world player and list
 * entry except Launcher.player and resets the anthem timer, because both lists and the timer
 * outlive a test.
 */
package ctb.packet.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.packet.server.PacketGunValueServer;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

class PacketSoundClientTest {

	/**
	 * Sounds played by the client's sound handler, in order; the tests record its size first and
	 * then read from that index.
	 */
	static List<ISound> heard() {
		return Minecraft.func_71410_x().func_147118_V().played;
	}

	/** A player who joins the host's server and world at x, holding the FG 42. */
	static EntityPlayerMP gunnerAt(double x) {
		Game.start();
		EntityPlayerMP p = new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), "Gunner"));
		p.field_70165_t = x;
		p.field_71071_by.func_70299_a(0, new ItemStack(CTB.fg42));
		p.field_70170_p.func_72838_d(p);
		// The gunner is added both to the world and to the server's player list; restore removes
		// him from both.
		Launcher.server.func_184103_al().func_181057_v().add(p);
		return p;
	}

	@AfterEach
	void restore() {
		Launcher.server.func_71218_a(0).field_72996_f.removeIf(e -> e != Launcher.player);
		Launcher.server.func_71218_a(0).field_73010_i.removeIf(e -> e != Launcher.player);
		Launcher.server.func_184103_al().func_181057_v().removeIf(p -> p != Launcher.player);
		CTBClientTicker.anthemTimer = -1;
	}

	@Test
	void aFarShotIsHeardAsItsDistantSoundWithTheMuzzleFlashAndOneOutOfRangeNot() {
		EntityPlayerMP gunner = gunnerAt(100);
		int before = heard().size();

		// With 200 as the range argument, a gunner at x 100 is heard once, as ctb:rifleDist rather
		// than the ctb:fg42fire that was fired, and his showFlame becomes 1.
		PacketGunValueServer.Handler.playSound(30, Launcher.server.func_71218_a(0), gunner, "ctb:fg42fire", 1F, 1F, 200F, 0F);

		assertEquals(before + 1, heard().size());
		assertEquals(new ResourceLocation("ctb", "rifleDist"), heard().get(before).func_147650_b());
		assertEquals(1F, CTBPlayer.get(gunner).showFlame);

		// A gunner at x 500 with range 150 adds nothing to heard.
		PacketGunValueServer.Handler.playSound(30, Launcher.server.func_71218_a(0), gunnerAt(500), "ctb:fg42fire", 1F, 1F, 150F, 0F);
		assertEquals(before + 1, heard().size());
	}

	@Test
	void theOwnShotIsNotPlayedAgainWhileLevelUpAndTheAnthemPlay() {
		Game.start();
		int before = heard().size();
		int played = Launcher.player.field_70170_p.played.size();

		// A shot fired by Launcher.player himself adds nothing to heard. Levelup goes to the
		// world's played list instead, and anthem only sets anthemTimer to 0.
		PacketGunValueServer.Handler.playSound(30, Launcher.server.func_71218_a(0), Launcher.player, "ctb:fg42fire", 1F, 1F, 200F, 0F);
		CTB.ctbChannel.sendToAll(new PacketSoundClient("levelup"));
		CTB.ctbChannel.sendToAll(new PacketSoundClient("anthem"));

		assertEquals(before, heard().size());
		assertEquals(played + 1, Launcher.player.field_70170_p.played.size());
		assertEquals(new ResourceLocation("ctb", "levelup"), Launcher.player.field_70170_p.played.get(played));
		assertEquals(0, CTBClientTicker.anthemTimer);

		Minecraft mc = Minecraft.func_71410_x();
		GuiScreen open = mc.field_71462_r;
		// A GuiScreen is placed in field_71462_r for the 200 client ticks, and the previous screen
		// is put back in finally. The anthem must then appear in heard exactly once.
		mc.field_71462_r = new GuiScreen();
		try {
			for (int i = 0; i < 200; i++) Launcher.clientTick();
		} finally {
			mc.field_71462_r = open;
		}
		assertEquals(1, heard().stream().filter(s -> s.func_147650_b().equals(new ResourceLocation("ctb", "anthem"))).count());
	}
}
