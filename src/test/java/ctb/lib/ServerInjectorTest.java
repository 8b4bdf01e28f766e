/*
 * Checks addOfficialServer against a ServerList that already holds one entry. The list is prepared
 * with func_78855_b, the injector runs, and func_78853_a is called on the list before each check
 * of its size and order. The official server must come first and the existing entry second. A
 * second run must leave both unchanged.
 */
package ctb.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;

class ServerInjectorTest {
	@Test
	void theOfficialServerIsAddedFirstAndOnlyOnce() {
		Game.start(); // the client proxy adds it at init
		ServerList list = new ServerList(Minecraft.func_71410_x());
		// One existing entry lets the check show that the official server goes before it rather
		// than after.
		list.func_78849_a(new ServerData("Friend", "friend.example", false));
		list.func_78855_b();

		ServerInjector.addOfficialServer();

		list.func_78853_a();
		assertEquals(2, list.func_78856_c());
		assertEquals("Call to Battle Official Server", list.func_78850_a(0).field_78847_a);
		assertEquals("Friend", list.func_78850_a(1).field_78847_a);

		// Already there: the list is left as it is
		ServerInjector.addOfficialServer();
		list.func_78853_a();
		assertEquals(2, list.func_78856_c());
		assertEquals("Call to Battle Official Server", list.func_78850_a(0).field_78847_a);
		assertEquals("Friend", list.func_78850_a(1).field_78847_a);
	}
}
