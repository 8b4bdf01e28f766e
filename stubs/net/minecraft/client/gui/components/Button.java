// Stand-in for Minecraft 1.20.1's Button (stubs/: not the game's code).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final Button.OnPress onPress;
	private final int x, y, width, height;

	private Button(Button.Builder builder) {
		this.message = builder.message;
		this.onPress = builder.onPress;
		this.x = builder.x;
		this.y = builder.y;
		this.width = builder.width;
		this.height = builder.height;
	}

	/** builder */
	public static Button.Builder m_253074_(Component message, Button.OnPress onPress) { return new Button.Builder(message, onPress); }

	/** getX */
	public int m_252754_() { return x; }
	/** getY */
	public int m_252907_() { return y; }

	/** render: draws its label */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		// Only the label is recorded; Minecraft also draws the button's background.
		graphics.m_280653_(Minecraft.m_91087_().f_91062_, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
	}

	/** mouseClicked: a left click inside presses it */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Unlike Minecraft, this stub has no active or visible flag to check and plays no click
		// sound.
		if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		onPress.m_93750_(this);
		return true;
	}

	public interface OnPress {
		/** onPress */
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final Button.OnPress onPress;
		private int x, y, width = 150, height = 20;

		Builder(Component message, Button.OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** bounds */
		public Button.Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		/** build */
		public Button m_253136_() { return new Button(this); }
	}
}
