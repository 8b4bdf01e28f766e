package ctb.gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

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
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(0, 0, 0);
		assertTrue(mc.field_71466_p.drawn.get(0).startsWith("CtB Vehicles addon is out of date, requires \u00a76v1.2"));

		mc.field_71466_p.drawn.clear();
		GuiDownloadVehicles missing = new GuiDownloadVehicles(false, "1.2");
		missing.func_146280_a(mc, 400, 200);
		missing.func_73863_a(0, 0, 0);
		assertEquals("Call to Battle requires the Vehicles addon. Get it here:", mc.field_71466_p.drawn.get(0));
	}
}
