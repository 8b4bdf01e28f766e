// Stand-in for Minecraft 1.12.2's GuiScreen: keeps its buttons and hands clicks to them (stubs/: not the game's code).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public class GuiScreen extends Gui {
	/** mc */
	public Minecraft field_146297_k;
	/** buttonList */
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	/** width, height */
	public int field_146294_l, field_146295_m;
	/** fontRenderer */
	protected FontRenderer field_146289_q;
	/** itemRender */
	protected RenderItem field_146296_j;

	/** setWorldAndResolution: sets the size, then initGui */
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146296_j = mc.func_175599_af();
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {}

	/** drawScreen: draws the buttons */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton b : field_146292_n) b.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	/** drawDefaultBackground: nothing is drawn here */
	public void func_146276_q_() {}

	/** updateScreen */
	public void func_73876_c() {}

	/** onGuiClosed */
	public void func_146281_b() {}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button) throws IOException {}

	/** The buttons the screen shows. */
	public List<GuiButton> buttons() { return field_146292_n; }
}
