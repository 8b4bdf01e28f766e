// Stand-in for Minecraft 1.12.2's PathFinder: finds paths with its node processor; the stand-in plans none (stubs/: not the game's code).
package net.minecraft.pathfinding;

public class PathFinder {
	private final NodeProcessor nodeProcessor;

	public PathFinder(NodeProcessor processor) { this.nodeProcessor = processor; }
}
