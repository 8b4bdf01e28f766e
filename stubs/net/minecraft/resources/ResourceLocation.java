// Stand-in for Minecraft 1.20.1's ResourceLocation: the 1.12.2 one under its 1.20.1 name (stubs/: not the game's code).
package net.minecraft.resources;

public class ResourceLocation extends net.minecraft.util.ResourceLocation {
	public ResourceLocation(String namespace, String path) { super(namespace, path); }
	public ResourceLocation(String location) { super(location); }

	/** getPath */
	public String m_135815_() { return field_110625_b; }
	/** getNamespace */
	public String m_135827_() { return field_110626_a; }
}
