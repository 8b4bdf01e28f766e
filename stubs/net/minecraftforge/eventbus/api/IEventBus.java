// Stand-in for Forge 1.20.1's IEventBus; MinecraftForge.EVENT_BUS is the one bus, also the mod bus (stubs/: not Forge's code).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** An object: its instance methods; a class: its static methods. */
	void register(Object target);
}
