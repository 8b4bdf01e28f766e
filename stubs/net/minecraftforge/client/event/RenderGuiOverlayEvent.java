// Stand-in for Forge 1.20.1's RenderGuiOverlayEvent (stubs/: not Forge's code).
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
	private final NamedGuiOverlay overlay;

	protected RenderGuiOverlayEvent(NamedGuiOverlay overlay) { this.overlay = overlay; }

	public NamedGuiOverlay getOverlay() { return overlay; }

	/** Before the overlay is drawn; cancelling it leaves the overlay out. */
	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(NamedGuiOverlay overlay) { super(overlay); }

		@Override public boolean isCancelable() { return true; }
	}
}
