// Stand-in for Minecraft 1.20.1's BlockEntityRenderDispatcher (stubs/: not the game's code).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
