// Stand-in for Forge 1.12.2's TickEvent: posted at the start and end of each tick (stubs/: not Forge's code).
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	public enum Phase { START, END }

	public final Phase phase;

	public TickEvent(Phase phase) { this.phase = phase; }

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) { super(phase); }
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) { super(phase); }
	}

	/** Posted before and after each frame; renderTickTime is the part of a tick gone by. */
	public static class RenderTickEvent extends TickEvent {
		public final float renderTickTime;

		public RenderTickEvent(Phase phase, float renderTickTime) {
			super(phase);
			this.renderTickTime = renderTickTime;
		}
	}
}
