package ctb.buttons;

import net.minecraft.client.gui.GuiButton;

/**
 * The button of the mod's own screens, sized by the screen that places it.
 */
public class GuiCTBButton extends GuiButton
{
	public GuiCTBButton(int id, int x, int y, int width, int height, String text)
	{
		super(id, x, y, width, height, text);
	}
}
