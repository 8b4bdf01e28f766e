// Stand-in for Forge 1.20.1's GuiOverlayManager: one overlay a name (stubs/: not Forge's code).
package net.minecraftforge.client.gui.overlay;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class GuiOverlayManager {
	private static final Map<ResourceLocation, NamedGuiOverlay> OVERLAYS = new HashMap<>();

	public static NamedGuiOverlay findOverlay(ResourceLocation id) { return OVERLAYS.computeIfAbsent(id, k -> new NamedGuiOverlay()); }
}
