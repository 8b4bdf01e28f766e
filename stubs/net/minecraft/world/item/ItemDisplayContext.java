// Stand-in for Minecraft 1.20.1's ItemDisplayContext (stubs/: not the game's code).
package net.minecraft.world.item;

public enum ItemDisplayContext {
	THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND
}
