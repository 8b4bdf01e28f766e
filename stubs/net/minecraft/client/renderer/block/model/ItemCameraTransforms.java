// Stand-in for Minecraft 1.12.2's ItemCameraTransforms: the views an item is drawn in (stubs/: not the game's code).
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType { NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI }
}
