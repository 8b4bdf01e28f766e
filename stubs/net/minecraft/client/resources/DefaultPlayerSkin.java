// Stand-in for Minecraft 1.12.2's DefaultPlayerSkin (stubs/: not the game's code).
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
	/** getDefaultSkin: Alex for an odd id hash, else Steve */
	public static ResourceLocation func_177334_a(UUID id) {
		return new ResourceLocation((id.hashCode() & 1) == 1 ? "textures/entity/alex.png" : "textures/entity/steve.png");
	}
}
