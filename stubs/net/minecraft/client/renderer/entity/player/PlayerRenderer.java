// Stand-in for Minecraft 1.20.1's PlayerRenderer (stubs/: not the game's code).
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;

public class PlayerRenderer {
	private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();

	/** getModel */
	public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }
}
