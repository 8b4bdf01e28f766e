// Stand-in for Minecraft 1.12.2's Minecraft (the client): game folder, font and current screen (stubs/: not the game's code).
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static Minecraft instance;

	/** mcDataDir */
	public final File field_71412_D;
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** displayWidth, displayHeight */
	public int field_71443_c = 854, field_71440_d = 480;
	/** player: the host's player, one object for the client and the server here */
	public EntityPlayer field_71439_g;

	public Minecraft(File gameDir) {
		this.field_71412_D = gameDir;
		instance = this;
	}

	/** getMinecraft */
	public static Minecraft func_71410_x() { return instance; }

	/** addScheduledTask: runs the task at once */
	public void func_152344_a(Runnable task) { task.run(); }

	/** displayGuiScreen: opens the screen at the GUI size (half the window) */
	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
	}
}
