// Stand-in for Forge 1.20.1's NamedGuiOverlay (stubs/: not Forge's code).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public class NamedGuiOverlay {
	private final ResourceLocation id;

	NamedGuiOverlay(ResourceLocation id) { this.id = id; }

	public ResourceLocation id() { return id; }
}
