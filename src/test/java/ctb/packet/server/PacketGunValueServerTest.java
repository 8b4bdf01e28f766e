/*
 * Sends PacketGunValueServer packets about the held gun and checks the stack's NBT, the
 * ctb:fireMode sounds in the world's played list, and the packets passed on to clients. The static
 * block starts the game once for the class. hold creates the gun's NBT and puts it in hotbar slot
 * 0 with field_70461_c set to 0. restore empties the slot and resets sighted and holster. The jam
 * test sends PacketGunValueClient to the client first and then unjams through the server.
 */
package ctb.packet.server;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemGun;
import ctb.packet.client.PacketGunValueClient;
import host.Launcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

class PacketGunValueServerTest {
	static final ResourceLocation FIRE_MODE = new ResourceLocation("ctb", "fireMode");

	static {
		Game.start();
	}

	static ItemStack hold(Item gun) {
		ItemStack stack = new ItemStack(gun);
		((ItemGun) gun).createNBTData(stack);
		Launcher.player.field_71071_by.field_70461_c = 0;
		Launcher.player.field_71071_by.func_70299_a(0, stack);
		return stack;
	}

	static long fireModeSounds() {
		// Counts every ctb:fireMode in played, so each test compares with a count taken before its
		// packet.
		return Launcher.player.field_70170_p.played.stream().filter(FIRE_MODE::equals).count();
	}

	@AfterEach
	void restore() {
		Launcher.player.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
		CTBPlayer.get(Launcher.player).sighted = 0;
		CTBPlayer.get(Launcher.player).setHolster(0);
	}

	@Test
	void theFireModeTheClientPicksIsSetOnTheHeldGunWithItsClick() {
		ItemStack fg42 = hold(CTB.fg42);
		long clicks = fireModeSounds();

		CTB.ctbChannel.sendToServer(new PacketGunValueServer(Launcher.player, PacketGunValueServer.GUN_PACKET_FIRE_MODE, 1));

		// The fg42 gets mode 1, along with one more click.
		assertEquals(1, fg42.func_77978_p().func_74762_e("mode"));
		assertEquals(clicks + 1, fireModeSounds());
	}

	@Test
	void aGunWithOneFireModeTakesTheModeWithoutAClick() {
		ItemStack luger = hold(CTB.luger);
		long clicks = fireModeSounds();

		// Type 0 with value 2 sets the luger's mode to 2 and adds no ctb:fireMode sound.
		CTB.ctbChannel.sendToServer(new PacketGunValueServer(Launcher.player, 0, 2));

		assertEquals(2, luger.func_77978_p().func_74762_e("mode"));
		assertEquals(clicks, fireModeSounds());
	}

	@Test
	void aJamReachesTheClientAndTheClientsUnjamClearsIt() {
		ItemStack fg42 = hold(CTB.fg42);

		CTB.ctbChannel.sendToAll(new PacketGunValueClient(Launcher.player, PacketGunValueClient.GUN_PACKET_JAM, 0));
		assertTrue(fg42.func_77978_p().func_74767_n("jammed"));

		CTB.ctbChannel.sendToServer(new PacketGunValueServer(Launcher.player, PacketGunValueServer.GUN_PACKET_UNJAM, 0));
		assertFalse(fg42.func_77978_p().func_74767_n("jammed"));
	}

	@Test
	void sightAndHolsterAreKeptAndPassedOnToTheClients() {
		hold(CTB.fg42);
		CTBPlayer data = CTBPlayer.get(Launcher.player);

		CTB.ctbChannel.sendToServer(new PacketGunValueServer(Launcher.player, PacketGunValueServer.GUN_PACKET_SIGHTED, 1));
		assertEquals(1, data.sighted);
		// The newest delivered packet must be a PacketGunValueClient.
		assertInstanceOf(PacketGunValueClient.class, CTB.ctbChannel.delivered.get(CTB.ctbChannel.delivered.size() - 1));

		CTB.ctbChannel.sendToServer(new PacketGunValueServer(Launcher.player, PacketGunValueServer.GUN_PACKET_HOLSTER, 1));
		// Holster is read back through the holster key that writeNBT writes.
		assertEquals(1, data.writeNBT(new NBTTagCompound()).func_74762_e("holster"));
		assertInstanceOf(PacketGunValueClient.class, CTB.ctbChannel.delivered.get(CTB.ctbChannel.delivered.size() - 1));
	}
}
