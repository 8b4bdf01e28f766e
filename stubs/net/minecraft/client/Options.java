// Stand-in for Minecraft 1.20.1's Options (stubs/: not the game's code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
	/** keyUse: the right mouse button */
	public final KeyMapping f_92095_ = new KeyMapping("key.use", InputConstants.Type.MOUSE, 1, "key.categories.gameplay");
	/** keyAttack: the left mouse button */
	public final KeyMapping f_92096_ = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
	/** keyMappings */
	public KeyMapping[] f_92059_ = { f_92095_, f_92096_ };
}
