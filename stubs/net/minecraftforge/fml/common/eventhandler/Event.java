// Stand-in for Forge 1.12.2's Event (stubs/: not Forge's code).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) { this.canceled = cancel; }
}
