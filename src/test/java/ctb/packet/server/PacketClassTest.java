/*
 * Checks the loadout PacketClass gives for the player's side, class, kit and uniform. spawn calls
 * the handler's readMessage directly, while the second test sends the packet over ctbChannel to
 * see when a client's own request is served. Slots are compared as text through slots, using the
 * indexes func_70301_a takes. KitStore.purchases, keyed by the name Player, decides which kits and
 * uniforms count as owned. restore resets side, class, kit, inventory and purchases.
 */
package ctb.packet.server;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.items.ItemGun;
import host.Launcher;
import kitstore.KitStore;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class PacketClassTest {
	/** The stacks in the inventory slots, as text. */
	public static String slots(int... indexes) {
		InventoryPlayer inv = Launcher.player.field_71071_by;
		// Each stack reads as count x registry name, such as 2xctb:bandage, and an empty slot
		// reads 0xair, so a missing item shows in the joined text.
		return IntStream.of(indexes).mapToObj(i -> inv.func_70301_a(i).toString()).collect(Collectors.joining(" "));
	}

	static CTBPlayer germanRifleman() {
		Game.start();
		CTBPlayer ctbPlayer = CTBPlayer.get(Launcher.player);
		ctbPlayer.side = 2;
		ctbPlayer.selClass = 0;
		return ctbPlayer;
	}

	/** The loadout as the server gives it with a spawn (PacketRequestSpawn). */
	static void spawn() {
		// Going straight to readMessage gives the loadout even in a state where the same packet
		// sent over ctbChannel gives nothing.
		PacketClass.Handler.readMessage(new PacketClass(Launcher.player, 0), Launcher.player);
	}

	@AfterEach
	void restore() {
		CTBPlayer ctbPlayer = CTBPlayer.get(Launcher.player);
		ctbPlayer.side = 0;
		ctbPlayer.selClass = -1;
		ctbPlayer.selKit = -1;
		Launcher.player.field_71071_by.func_174888_l();
		KitStore.purchases.clear();
	}

	@Test
	void choosingAClassGivesItsLoadout() {
		germanRifleman();

		spawn();

		ItemStack rifle = Launcher.player.field_71071_by.func_70301_a(0);
		// The gerat06h comes loaded with 30 rounds.
		assertEquals(30, ((ItemGun) CTB.gerat06h).getAmmoCount(rifle));
		assertEquals("1xctb:gerat06h 1xctb:luger 2xctb:stielhandgranate 2xctb:bandage 0xair", slots(0, 1, 2, 3, 4));
		assertEquals("3xctb:stgmag 1xctb:stgmag 3xctb:lugermag 1xctb:fg42mag", slots(9, 10, 11, 12));
		assertEquals("1xctb:germanboots 1xctb:germanlpants 1xctb:germanlshirtrifleman 1xctb:germanhelm", slots(36, 37, 38, 39));
	}

	@Test
	void aClientAsksForItsLoadoutItselfOnlyAtTheTrainingGrounds() {
		CTBPlayer ctbPlayer = germanRifleman();
		CTB.ctbChannel.sendToServer(new PacketClass(Launcher.player, 0));
		// Sent by the client outside training, the request leaves slot 0 empty.
		assertEquals("0xair", slots(0));

		ctbPlayer.side = 0;
		ctbPlayer.training = true;
		try {
			// At training with side 0, the form that names Germany gives the German rifle.
			CTB.ctbChannel.sendToServer(new PacketClass(Launcher.player, 0, "Germany"));
			assertEquals("1xctb:gerat06h", slots(0));
		} finally {
			ctbPlayer.training = false;
		}
	}

	@Test
	void aKitIsGivenOnlyWhenTheKitStoreSaysItIsOwned() {
		germanRifleman().selKit = 0;

		spawn();
		// With selKit 0 and nothing purchased, the class default is given rather than the kit.
		assertEquals("1xctb:gerat06h 1xctb:germanhelm", slots(0, 39));

		// Owning purchase 1 is enough for selKit 0 to give the kit's gear.
		KitStore.purchases.put("Player", List.of(1));
		spawn();

		assertEquals("1xctb:fg42v1 1xctb:luger 4xctb:stielhandgranate 4xctb:bandage 2xctb:morphine", slots(0, 1, 2, 3, 4));
		// The kit also writes NBT: rsightAttach on the rifle and skin on the pistol.
		assertEquals("ctb:zf4", Launcher.player.field_71071_by.func_70301_a(0).func_77978_p().func_74779_i("rsightAttach"));
		assertEquals("ww1", Launcher.player.field_71071_by.func_70301_a(1).func_77978_p().func_74779_i("skin"));
		assertEquals("4xctb:fg42mag 4xctb:fg42mag 5xctb:lugermag", slots(9, 10, 11));
		assertEquals("1xctb:germanboots 1xctb:germanpantsfal 1xctb:germanshirtfal 1xctb:germanhelmfal", slots(36, 37, 38, 39));
	}

	@Test
	void eachNationsClassesGiveGunAmmoAndUniform() {
		germanRifleman().side = 1;
		try {
			// allyCountry chooses which nation's classes side 1 gets. It is static, so finally
			// sets it back to US.
			CTBDataHandler.allyCountry = "UK";
			spawn();
			assertEquals("1xctb:m2carbine 2xctb:millsbomb 4xctb:carbinemag 1xctb:thompsonmag20", slots(0, 1, 9, 10));
			assertEquals("1xctb:britboots 1xctb:britpants 1xctb:britshirtri 1xctb:brithelm", slots(36, 37, 38, 39));

			CTBDataHandler.allyCountry = "France";
			spawn();
			assertEquals("1xctb:rsc 7xctb:lebelclip", slots(0, 9));
			assertEquals("1xctb:frboots 1xctb:frpants 1xctb:frrifleman 1xctb:fradrian", slots(36, 37, 38, 39));
		} finally {
			CTBDataHandler.allyCountry = "US";
		}
	}

	@Test
	void aKitUniformIsWornOnlyWhenItsKitOrPackIsOwned() {
		// German uniform 1 and US uniform 3 are chosen; without purchases the default uniform is
		// still worn.
		germanRifleman().selUniform.get("Germany").put("Rifleman", 1);
		CTBPlayer.get(Launcher.player).selUniform.get("US").put("Rifleman", 3);
		try {
			spawn();
			assertEquals("1xctb:germanboots 1xctb:germanlpants 1xctb:germanlshirtrifleman 1xctb:germanhelm", slots(36, 37, 38, 39));

			KitStore.purchases.put("Player", List.of(1));
			// Purchase 1 unlocks German uniform 1, while selKit is -1, so the gun stays the class
			// default.
			spawn();
			assertEquals("1xctb:gerat06h 1xctb:germanboots 1xctb:germanpantsfal 1xctb:germanshirtfal 1xctb:germanhelmfal", slots(0, 36, 37, 38, 39));

			CTBPlayer.get(Launcher.player).side = 1;
			KitStore.purchases.put("Player", List.of(100));
			// For the US uniform 3, purchase 100 is not enough, while 101 is.
			spawn();
			assertEquals("1xctb:usboots 1xctb:usbpants 1xctb:usshirtri 1xctb:ushelm", slots(36, 37, 38, 39));

			KitStore.purchases.put("Player", List.of(101));
			spawn();
			assertEquals("1xctb:usbootspara 1xctb:uspantspara 1xctb:usshirtpara 1xctb:ushelmpara", slots(36, 37, 38, 39));
		} finally {
			CTBPlayer.get(Launcher.player).selUniform.get("Germany").put("Rifleman", 0);
			CTBPlayer.get(Launcher.player).selUniform.get("US").put("Rifleman", 0);
		}
	}
}
