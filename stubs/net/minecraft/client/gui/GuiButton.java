// Stand-in for Minecraft 1.12.2's GuiButton (stubs/: not the game's code).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {
	/** width, height */
	public int field_146120_f, field_146121_g;
	/** x, y */
	public int field_146128_h, field_146129_i;
	/** displayString */
	public String field_146126_j;
	/** id */
	public int field_146127_k;
	/** enabled, visible */
	public boolean field_146124_l = true, field_146125_m = true;

	public GuiButton(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/** drawButton: draws the label */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (field_146125_m) mc.field_71466_p.func_175063_a(field_146126_j, field_146128_h, field_146129_i, 14737632);
	}

	/** mousePressed */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
				&& mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
