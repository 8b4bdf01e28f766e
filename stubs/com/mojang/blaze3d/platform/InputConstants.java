// Stand-in for Minecraft 1.20.1's InputConstants (stubs/: not the game's code).
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final class Key {
		private final int value;

		Key(int value) { this.value = value; }

		/** getValue */
		public int m_84873_() { return value; }
	}

	public enum Type {
		KEYSYM, MOUSE;

		/** getOrCreate */
		public InputConstants.Key m_84895_(int code) { return new InputConstants.Key(code); }
	}
}
