// Stand-in for Minecraft 1.12.2's IResourceManager (stubs/: not the game's code).
package net.minecraft.client.resources;

public interface IResourceManager {
}
