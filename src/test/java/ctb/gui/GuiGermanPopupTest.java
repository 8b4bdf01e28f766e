/*
 * Checks that a client tick opens GuiGermanPopup while the marker file germanpopuploaded.txt does
 * not exist, then checks the popup's two buttons and its question. Answering Yes writes the
 * marker, sets ClientProxy.germanpopupLoaded, closes the screen, leaves Settings.swastikas off and
 * leaves 23 in mc.field_71474_y.field_186718_X. Answering No on a new popup turns swastikas on and
 * writes it to the settings, so readValues brings it back.
 */
package ctb.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import ctb.ClientProxy;
import ctb.Game;
import ctb.loading.Settings;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

class GuiGermanPopupTest {
	@Test
	void unansweredPopupOpensOnATickAndItsAnswerIsKeptWhileNoTurnsSwastikasOnAndSavesIt() {
		Game.start();
		Minecraft mc = Minecraft.func_71410_x();
		File marker = new File(Game.DIR, "Call to Battle/germanpopuploaded.txt");
		assertFalse(marker.exists());
		mc.func_147108_a(null);
		Launcher.clientTick();
		GuiGermanPopup popup = assertInstanceOf(GuiGermanPopup.class, mc.field_71462_r);

		// GUI size 427x240: No right of the centre, Yes left of it, 45 above the bottom
		List<GuiButton> buttons = popup.buttons();
		// Half of 427 is 213. No is at 213 + 45 = 258. Yes, with its width of 150, is at 213 - 45
		// - 150 = 18. The value 195 is 240 - 45.
		GuiButton no = buttons.get(0), yes = buttons.get(1);
		assertEquals("No", no.field_146126_j);
		assertEquals(2, no.field_146127_k);
		assertEquals(258, no.field_146128_h);
		assertEquals("Yes", yes.field_146126_j);
		assertEquals(18, yes.field_146128_h);
		assertEquals(195, yes.field_146129_i);
		assertEquals(150, yes.field_146120_f);
		Game.frame();
		mc.field_71466_p.drawn.clear();
		popup.func_73863_a(0, 0, 0);
		assertTrue(mc.field_71466_p.drawn.contains("Do you live in Germany or Austria?"));

		popup.func_146284_a(yes);
		assertTrue(marker.exists());
		assertTrue(ClientProxy.germanpopupLoaded);
		assertNull(mc.field_71462_r);
		assertFalse(Settings.swastikas);
		assertEquals(23, mc.field_71474_y.field_186718_X.func_151463_i());

		popup = new GuiGermanPopup();
		mc.func_147108_a(popup);
		try {
			popup.func_146284_a(popup.buttons().get(0));
			assertTrue(Settings.swastikas);
			// The value is set to false in memory so that only readValues, reading the saved
			// settings, can bring back true.
			Settings.swastikas = false;
			Settings.readValues();
			assertTrue(Settings.swastikas);
			assertNull(mc.field_71462_r);
		} finally {
			// Written back as false so the saved settings do not carry swastikas into other tests.
			Settings.swastikas = false;
			Settings.writeValues();
		}
	}
}
