/*
 * Sends PacketStanceClient through ctbChannel.sendToAll and checks its effect on the named
 * player's stance and size. For another player, stance 1 updates CTBPlayer and brings the height
 * down to 0.6. A packet naming Launcher.player leaves stance 0 and height 1.8. restore removes the
 * extra player from the world's entity and player lists.
 */
package ctb.packet.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;

class PacketStanceClientTest {
	@AfterEach
	void restore() {
		Launcher.server.func_71218_a(0).field_72996_f.removeIf(e -> e != Launcher.player);
		Launcher.server.func_71218_a(0).field_73010_i.removeIf(e -> e != Launcher.player);
	}

	@Test
	void anotherPlayerLyingDownIsMadeLowOnTheClient() {
		Game.start();
		EntityPlayerMP other = new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), "Other"));
		// The other player must be in the world for the client to find the player the packet
		// names.
		other.field_70170_p.func_72838_d(other);

		CTB.ctbChannel.sendToAll(new PacketStanceClient(other, 1));

		assertEquals(1, CTBPlayer.get(other).getStance());
		assertEquals(0.6F, other.field_70131_O);
		assertEquals(0.6F, other.func_174813_aQ().field_72337_e - other.func_174813_aQ().field_72338_b, 1e-6);
		assertEquals(0F, other.field_70747_aH);
		// The expected eye height is 1.62 plus 0.35/2.05, about 1.62 + 0.171 = 1.791.
		assertEquals(1.62F + 0.35F / 2.05F, other.eyeHeight, 1e-6);
	}

	@Test
	void aStanceAboutTheLocalPlayerIsIgnored() {
		Game.start();

		CTB.ctbChannel.sendToAll(new PacketStanceClient(Launcher.player, 1));

		assertEquals(0, CTBPlayer.get(Launcher.player).getStance());
		assertEquals(1.8F, Launcher.player.field_70131_O);
	}
}
