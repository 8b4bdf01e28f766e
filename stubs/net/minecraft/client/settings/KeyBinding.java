// Stand-in for Minecraft 1.12.2's KeyBinding (stubs/: not the game's code).
package net.minecraft.client.settings;

public class KeyBinding {
	private int keyCode;

	public KeyBinding(String description, int keyCode, String category) { this.keyCode = keyCode; }

	/** getKeyCode */
	public int func_151463_i() { return keyCode; }
	/** setKeyCode */
	public void func_151462_b(int keyCode) { this.keyCode = keyCode; }
}
