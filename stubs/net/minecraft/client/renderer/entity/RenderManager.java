// Stand-in for Minecraft 1.12.2's RenderManager: the player renderers by skin type (stubs/: not the game's code).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
	private final Map<String, RenderPlayer> skinMap = new HashMap<>();

	public RenderManager() {
		skinMap.put("default", new RenderPlayer(this, false));
		skinMap.put("slim", new RenderPlayer(this, true));
	}

	/** getSkinMap */
	public Map<String, RenderPlayer> func_178636_l() { return skinMap; }
}
