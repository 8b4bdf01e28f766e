/*
 * Checks that a marked position reaches the server's list, the client ticker's list, and the
 * players on the marker's side as a PacketMarkedPositions string. join starts the game, sets
 * Launcher.player to side 1, adds a new player to the server's player list and gives that player a
 * side. lastMarks reads the newest message the channel recorded for a player. Both tests share
 * static state: the two ticker lists, the channel's sentTo record and the player list. restore
 * resets all of it after each test, so results do not depend on test order.
 */
package ctb.packet.server;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

class PacketMarkPositionTest {
	/**
	 * Each call sets Launcher.player back to side 1, so in both tests the local marker is on side
	 * 1. Adding the new player to the list from func_181057_v is what gives the relay a second
	 * recipient.
	 */
	static EntityPlayerMP join(String name, int side) {
		Game.start();
		CTBPlayer.get(Launcher.player).side = 1;
		EntityPlayerMP p = new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), name));
		Launcher.server.func_184103_al().func_181057_v().add(p);
		CTBPlayer.get(p).side = side;
		return p;
	}

	/**
	 * The test fails if p was sent nothing or if p's last message is another packet type, because
	 * the result is taken from the newest recorded message only.
	 */
	static String lastMarks(EntityPlayerMP p) {
		List<IMessage> got = CTB.ctbChannel.sentTo.get(p);
		return ((PacketMarkedPositions) got.get(got.size() - 1)).posString;
	}

	@AfterEach
	void restore() {
		// Only Launcher.player is kept, so players joined by one test cannot receive relays in the
		// next.
		Launcher.server.func_184103_al().func_181057_v().removeIf(p -> p != Launcher.player);
		CTBPlayer.get(Launcher.player).side = 0;
		CTBServerTicker.markedPositions.clear();
		CTBClientTicker.markedPositions.clear();
		CTB.ctbChannel.sentTo.clear();
	}

	@Test
	void aMarkReachesTheMatesOfTheMarkersSide() {
		EntityPlayerMP mate = join("Mate", 1);

		CTB.ctbChannel.sendToServer(new PacketMarkPosition(Launcher.player, 10, 64, 20));

		assertEquals(1, CTBClientTicker.markedPositions.size());
		assertEquals(20, CTBClientTicker.markedPositions.get(0).z);
		// The relayed string holds the mark's x, y and z as doubles, then the marker's side: the
		// ints 10, 64 and 20 become "10.0,64.0,20.0", and ",1" is appended for side 1.
		assertEquals("10.0,64.0,20.0,1", lastMarks(mate));
	}

	@Test
	void aNewMarkReplacesThePlayersLastAndNoSideGetsTheOthersMarks() {
		EntityPlayerMP enemy = join("Enemy", 2);
		CTB.ctbChannel.sendToServer(new PacketMarkPosition(Launcher.player, 10, 64, 20));
		CTB.ctbChannel.sendToServer(new PacketMarkPosition(Launcher.player, 30, 65, 40));
		// The enemy's mark bypasses the channel: the Handler is called directly with a server-side
		// MessageContext built on the enemy's own NetHandlerPlayServer.
		new PacketMarkPosition.Handler().onMessage(new PacketMarkPosition(enemy, 5, 70, 5), new MessageContext(Side.SERVER, new NetHandlerPlayServer(enemy)));

		// The server holds two marks: the player's second mark replaced his first, and the enemy's
		// mark is the other. The client list keeps only the side-1 mark at x 30.
		assertEquals(2, CTBServerTicker.markedPositions.size());
		assertEquals(1, CTBClientTicker.markedPositions.size());
		assertEquals(30, CTBClientTicker.markedPositions.get(0).x);
		// Each side's last relay holds only its own side's mark, ending with its own side number.
		assertEquals("30.0,65.0,40.0,1", lastMarks(Launcher.player));
		assertEquals("5.0,70.0,5.0,2", lastMarks(enemy));
	}
}
