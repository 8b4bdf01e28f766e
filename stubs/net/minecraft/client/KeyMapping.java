// Stand-in for Minecraft 1.20.1's KeyMapping (stubs/: not the game's code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private final String name;
	private final InputConstants.Key key;
	private int clickCount;

	public KeyMapping(String name, InputConstants.Type type, int code, String category) {
		this.name = name;
		this.key = type.m_84895_(code);
	}

	/** Forge: the key it is bound to */
	public InputConstants.Key getKey() { return key; }

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	/** The host's key press: one more click to consume. */
	public void press() { clickCount++; }

	@Override public String toString() { return name; }
}
