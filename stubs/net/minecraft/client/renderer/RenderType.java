// Stand-in for Minecraft 1.20.1's RenderType: its name and texture (stubs/: not the game's code).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	public final String name;
	public final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** entityCutoutNoCull */
	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
	/** entityTranslucent */
	public static RenderType m_110454_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }

	@Override public String toString() { return name + "(" + texture + ")"; }
}
