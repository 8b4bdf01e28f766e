/*
 * Covers the screen that sends the player to get the Vehicles addon: its single Download! button,
 * its message for an outdated addon or a missing one, and when a client tick opens it. The tick's
 * choice depends on CTB.ctbvInstalled, the version registered for ctb_vehicles in the Loader's mod
 * list, and the CTBClientTicker.vehiclesChecked flag. The second test sets these static values and
 * puts them back in finally, because later tests run in the same game.
 */
package ctb.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.CTBClientTicker;
import ctb.ClientProxy;
import ctb.Game;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.common.Loader;

class GuiDownloadVehiclesTest {
	@Test
	void screenShowsOneDownloadButtonAndTheMessageForItsCase() {
		Game.start();
		Minecraft mc = Minecraft.func_71410_x();
		GuiDownloadVehicles screen = new GuiDownloadVehicles(true, "1.2");
		mc.func_147108_a(screen);
		screen.func_146280_a(mc, screen.field_146294_l, screen.field_146295_m);

		assertEquals(1, screen.buttons().size());
		GuiButton button = screen.buttons().get(0);
		assertEquals("Download!", button.field_146126_j);
		assertEquals(screen.field_146294_l / 2 - 100, button.field_146128_h);
		// The font's drawn list is emptied so that index 0 below is the first line this screen
		// draws.
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(0, 0, 0);
		assertTrue(mc.field_71466_p.drawn.get(0).startsWith("CtB Vehicles addon is out of date, requires \u00a76v1.2"));

		mc.field_71466_p.drawn.clear();
		GuiDownloadVehicles missing = new GuiDownloadVehicles(false, "1.2");
		missing.func_146280_a(mc, 400, 200);
		missing.func_73863_a(0, 0, 0);
		assertEquals("Call to Battle requires the Vehicles addon. Get it here:", mc.field_71466_p.drawn.get(0));
	}

	@Test
	void aTickInTheWorldOpensItOnceWhenTheAddonIsMissingOrNotTheVersionNeeded() {
		Game.start();
		Minecraft mc = Minecraft.func_71410_x();
		boolean answered = ClientProxy.germanpopupLoaded;
		// Marked as answered so that the tick shows this screen rather than the German popup,
		// which GuiGermanPopupTest shows opening on a tick while it is unanswered.
		ClientProxy.germanpopupLoaded = true;
		// Cleared so the next tick runs the check again; each later step clears it for the same
		// reason.
		CTBClientTicker.vehiclesChecked = false;
		mc.func_147108_a(null);
		try {
			Launcher.clientTick();
			// With ctbvInstalled false the addon counts as missing, so outOfDate is false.
			assertFalse(assertInstanceOf(GuiDownloadVehicles.class, mc.field_71462_r).outOfDate);
			mc.func_147108_a(null);
			// The flag left set by the first tick stops a second tick from opening anything, so
			// the check runs once until the flag is cleared.
			Launcher.clientTick();
			assertNull(mc.field_71462_r);

			CTB.ctbvInstalled = true;
			// Version 0.9 is not the version the check needs, so the screen opens with outOfDate
			// true.
			Loader.instance().getIndexedModList().put("ctb_vehicles", () -> "0.9");
			CTBClientTicker.vehiclesChecked = false;
			Launcher.clientTick();
			assertTrue(assertInstanceOf(GuiDownloadVehicles.class, mc.field_71462_r).outOfDate);

			mc.func_147108_a(null);
			// Registering exactly CTB.CTBV_VERSION passes the check, so no screen opens.
			Loader.instance().getIndexedModList().put("ctb_vehicles", () -> CTB.CTBV_VERSION);
			CTBClientTicker.vehiclesChecked = false;
			Launcher.clientTick();
			assertNull(mc.field_71462_r);
		} finally {
			CTB.ctbvInstalled = false;
			Loader.instance().getIndexedModList().remove("ctb_vehicles");
			ClientProxy.germanpopupLoaded = answered;
		}
	}
}
