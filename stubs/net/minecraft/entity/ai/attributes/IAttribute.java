// Stand-in for Minecraft 1.12.2's IAttribute: a kind of entity attribute (stubs/: not the game's code).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
}
