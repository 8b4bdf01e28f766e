// Stand-in for Minecraft 1.12.2's Block (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block {
	/** REGISTRY: every block by name, with its numeric id */
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

	protected final Material field_149764_J;
	private ResourceLocation registryName;
	private String unlocalizedName;

	public Block(Material material) {
		this.field_149764_J = material;
	}

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	/** getBlockFromName */
	public static Block func_149684_b(String name) {
		return field_149771_c.func_82594_a(new ResourceLocation(name));
	}

	public final Block setRegistryName(String name) {
		this.registryName = new ResourceLocation(name.contains(":") ? name : "ctb:" + name);
		return this;
	}

	public final ResourceLocation getRegistryName() { return registryName; }

	/** setUnlocalizedName */
	public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }
	/** getUnlocalizedName */
	public String func_149739_a() { return "tile." + unlocalizedName; }
	/** getMaterial */
	public Material func_149688_o() { return field_149764_J; }
}
