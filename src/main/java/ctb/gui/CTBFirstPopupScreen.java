/*
 * Shows a screen with a title, a wrapped description and two stacked buttons: one opens a web page
 * and then closes the screen, the other only closes it. m_7856_ builds both buttons and passes
 * them to m_142416_. m_88315_ draws the background and text, then calls the superclass, which
 * draws those buttons on top.
 */
package ctb.gui;

import java.awt.Desktop;
import java.net.URI;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class CTBFirstPopupScreen extends Screen {

    /**
     * These are translation keys only. CTBLangProvider writes their English text under the same
     * key strings, so renaming a key here needs the same change there.
     */
    private static final Component TITLE = Component.m_237115_("gui.calltobattle.title");
    private static final Component DESCRIPTION = Component.m_237115_("gui.calltobattle.description");
    private static final Component CHECK_IT_OUT = Component.m_237115_("gui.calltobattle.check_out");
    private static final Component MAYBE_LATER = Component.m_237115_("gui.calltobattle.maybe_later");

    private Button checkItOut;
    private Button maybeLater;

    public CTBFirstPopupScreen() {
        super(TITLE);
    }

    @Override
    protected void m_7856_() {
        // Center the button
        this.checkItOut = Button.m_253074_(CHECK_IT_OUT, (button) -> {
            this.openWebpage("https://www.curseforge.com/minecraft/mc-mods/call-to-battle-2-authentic-world-war-2-experience/files/all?page=1&pageSize=1&version=1.12.2");
            // The pause runs inside the click callback and blocks whatever thread invoked it. If
            // it is interrupted, the RuntimeException skips m_7379_ and the screen stays open.
            try {
                Thread.sleep(500);
            } catch(InterruptedException e) {
                throw new RuntimeException(e);
            }
            this.m_7379_();
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 2 + 50, 200, 20).m_253136_();

        this.m_142416_(this.checkItOut);

        this.maybeLater = Button.m_253074_(MAYBE_LATER, (button) -> {
            this.m_7379_(); // Close the screen
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 2 + 80, 200, 20).m_253136_(); // Center it and place below checkItOut

        this.m_142416_(this.maybeLater);
    }

    /**
     * Errors never reach the caller. If both openers throw, both stack traces are printed and the
     * method returns normally.
     */
    private void openWebpage(String url) {
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch(Exception e) {
            // Fall back to the game's own platform opener
            try {
                Util.m_137581_().m_137648_(new URI(url));
            } catch(Exception e2) {
                e.printStackTrace();
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics); // Draw background, dimming the screen.

        // Draw the title
        guiGraphics.m_280653_(this.f_96547_, TITLE, this.f_96543_ / 2, this.f_96544_ / 2 - 60, 0xFFFFFF);

        // Wrap the description text and draw it
        List<FormattedCharSequence> descriptionLines = this.f_96547_.m_92923_(DESCRIPTION, 300); // Max width 300
        // Line i is drawn at yOffset + i * (f_92712_ + 2), so with f_92712_ = 9 three lines sit at
        // yOffset, +11 and +22. The x position is the midpoint minus 150, which centres the
        // 300-wide wrap area.
        int yOffset = this.f_96544_ / 2 - 40; // Below the title
        for(int i = 0; i < descriptionLines.size(); i++) {
            guiGraphics.m_280648_(this.f_96547_, descriptionLines.get(i), this.f_96543_ / 2 - 150, yOffset + (i * (this.f_96547_.f_92712_ + 2)), 0xFFFFFF);
        }

        // Render the buttons
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
