// Stand-in for Minecraft 1.20.1's Screen: keeps its widgets and hands clicks to them (stubs/: not the game's code).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	/** minecraft */
	protected Minecraft f_96541_;
	/** font */
	protected Font f_96547_;
	/** width, height */
	public int f_96543_, f_96544_;
	private final List<Button> children = new ArrayList<>();

	protected Screen(Component title) {}

	/** init: sets the size, clears the widgets, then init() */
	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		children.clear();
		m_7856_();
	}

	/** init */
	protected void m_7856_() {}

	/** addRenderableWidget */
	protected <T extends Button> T m_142416_(T widget) {
		children.add(widget);
		return widget;
	}

	/** children */
	public List<Button> m_6702_() { return children; }

	/** render: draws the widgets */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		for (Button b : children) b.m_88315_(graphics, mouseX, mouseY, partialTicks);
	}

	/** renderBackground: nothing is drawn here */
	public void m_280273_(GuiGraphics graphics) {}

	/** mouseClicked: the first widget under the mouse takes the click */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (Button b : new ArrayList<>(children)) if (b.m_6375_(mouseX, mouseY, button)) return true;
		return false;
	}

	/** onClose */
	public void m_7379_() { f_96541_.m_91152_(null); }
}
