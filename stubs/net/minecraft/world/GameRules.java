// Stand-in for Minecraft 1.12.2's GameRules: the world's rules, each at the game's default (stubs/: not the game's code).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<>(Map.of("doFireTick", "true"));

	/** getBoolean */
	public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
}
