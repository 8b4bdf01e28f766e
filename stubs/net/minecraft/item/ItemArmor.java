// Stand-in for Minecraft 1.12.2's ItemArmor (stubs/: not the game's code).
package net.minecraft.item;

public class ItemArmor extends Item {
}
