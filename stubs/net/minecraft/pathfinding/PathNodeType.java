// Stand-in for Minecraft 1.12.2's PathNodeType: what a path finds at a place (stubs/: not the game's code).
package net.minecraft.pathfinding;

public enum PathNodeType {
	BLOCKED, OPEN, WALKABLE, DAMAGE_FIRE, DOOR_WOOD_CLOSED, DOOR_OPEN
}
