// Stand-in for Minecraft 1.12.2's VertexFormatElement (stubs/: not the game's code).
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {
}
