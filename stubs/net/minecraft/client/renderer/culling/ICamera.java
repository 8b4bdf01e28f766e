// Stand-in for Minecraft 1.12.2's ICamera (stubs/: not the game's code).
package net.minecraft.client.renderer.culling;

public interface ICamera {
}
