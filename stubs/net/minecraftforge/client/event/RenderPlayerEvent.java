// Stand-in for Forge 1.20.1's RenderPlayerEvent (stubs/: not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class RenderPlayerEvent extends PlayerEvent {
	private final PlayerRenderer renderer;

	/**
	 * Forge's event also carries partial tick, pose stack, buffers and light.
	 */
	protected RenderPlayerEvent(Player player, PlayerRenderer renderer) {
		super(player);
		this.renderer = renderer;
	}

	public PlayerRenderer getRenderer() { return renderer; }

	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, PlayerRenderer renderer) { super(player, renderer); }

		@Override public boolean isCancelable() { return true; }
	}
}
