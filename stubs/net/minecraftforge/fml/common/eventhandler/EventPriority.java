// Stand-in for Forge 1.12.2's EventPriority (stubs/: not Forge's code).
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, NORMAL
}
