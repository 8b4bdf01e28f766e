// Stand-in for Minecraft 1.12.2's BakedQuad (stubs/: not the game's code).
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
}
