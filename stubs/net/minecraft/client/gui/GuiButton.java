// Stand-in for Minecraft 1.12.2's GuiButton (stubs/: not the game's code).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {
	/** width */
	public int field_146120_f;
	/** x, y */
	public int field_146128_h, field_146129_i;
	/** displayString */
	public String field_146126_j;
	/** id */
	public int field_146127_k;
	/** enabled, visible */
	public boolean field_146124_l = true, field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146126_j = text;
	}

	/** drawButton: draws the label */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (field_146125_m) mc.field_71466_p.func_175063_a(field_146126_j, field_146128_h, field_146129_i, 14737632);
	}
}
