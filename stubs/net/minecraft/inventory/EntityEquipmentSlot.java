// Stand-in for Minecraft 1.12.2's EntityEquipmentSlot (stubs/: not the game's code).
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
