// Stand-in for Minecraft 1.20.1's Component (stubs/: not the game's code).
package net.minecraft.network.chat;

public class Component {
	private final String key;

	private Component(String key) { this.key = key; }

	/** translatable: with no language loaded it reads as its key */
	public static Component m_237115_(String key) { return new Component(key); }

	/** The text (brigadier's Message.getString). */
	public String getString() { return key; }

	@Override public String toString() { return key; }
}
