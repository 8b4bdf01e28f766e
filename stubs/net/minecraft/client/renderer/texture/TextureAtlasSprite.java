// Stand-in for Minecraft 1.12.2's TextureAtlasSprite (stubs/: not the game's code).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
