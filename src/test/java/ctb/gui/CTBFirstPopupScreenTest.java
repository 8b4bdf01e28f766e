/*
 * Checks that posting a player log-in event on the Forge event bus leaves a CTBFirstPopupScreen as
 * the client's current screen. That screen has two buttons, draws its thank-you line first and
 * draws the two button labels last. Clicking either button empties the current screen. The first
 * button also passes a curseforge.com address to the list of opened addresses kept by
 * Util.m_137581_().
 */
package ctb.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import ctb.Game;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class CTBFirstPopupScreenTest {
	/**
	 * Aims one pixel inside the corner that the button reports through m_252754_ and m_252907_, so
	 * the point falls within the button's area; the last argument is always 0.
	 */
	private static void click(Screen screen, Button button) {
		screen.m_6375_(button.m_252754_() + 1, button.m_252907_() + 1, 0);
	}

	@Test
	void loginOpensThePopupWithItsTextAndTwoStackedButtonsThatEachCloseIt() {
		Game.start();
		Minecraft mc = Minecraft.m_91087_();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.f_91074_));
		Screen screen = mc.f_91080_;
		assertInstanceOf(CTBFirstPopupScreen.class, screen);

		List<Button> buttons = screen.m_6702_();
		assertEquals(2, buttons.size());
		// Positions are derived from half of the screen's f_96543_ and f_96544_. For example, with
		// an f_96544_ of 240 the two buttons would read 170 and 200, which are 30 apart, one under
		// the other.
		assertEquals(screen.f_96543_ / 2 - 100, buttons.get(0).m_252754_());
		assertEquals(screen.f_96544_ / 2 + 50, buttons.get(0).m_252907_());
		assertEquals(screen.f_96544_ / 2 + 80, buttons.get(1).m_252907_());
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		List<String> drawn = graphics.drawn;
		assertEquals("Thank you for downloading Call to Battle!", drawn.get(0));
		assertEquals(Arrays.asList("Check it out!", "Maybe later"), drawn.subList(drawn.size() - 2, drawn.size()));

		click(screen, buttons.get(1));
		assertNull(mc.f_91080_);

		// The desktop is headless in the game, so the page goes to the game's own opener.
		mc.m_91152_(screen);
		List<URI> opened = Util.m_137581_().opened;
		// Emptied so that index 0 below can only be the address opened by this click, not one left
		// by an earlier test in the same running game.
		opened.clear();
		click(screen, screen.m_6702_().get(0));
		assertEquals("www.curseforge.com", opened.get(0).getHost());
		assertNull(mc.f_91080_);
	}
}
