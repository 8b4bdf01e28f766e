// Stand-in for Forge 1.20.1's Event: an event of the one stand-in bus (stubs/: not Forge's code).
package net.minecraftforge.eventbus.api;

public class Event extends net.minecraftforge.fml.common.eventhandler.Event {
	/** Whether the event can be cancelled: only the @Cancelable ones, here those that override this. */
	public boolean isCancelable() { return false; }
}
