// Stand-in for Minecraft 1.20.1's EntityModelSet (stubs/: not the game's code).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
