// Stand-in for Minecraft 1.12.2's GlStateManager: each call goes straight to OpenGL (stubs/: not the game's code).
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
	/** pushMatrix */
	public static void func_179094_E() { GL11.glPushMatrix(); }
	/** popMatrix */
	public static void func_179121_F() { GL11.glPopMatrix(); }
	/** rotate */
	public static void func_179114_b(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
	/** translate */
	public static void func_179109_b(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
}
