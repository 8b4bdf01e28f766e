// Stand-in for Minecraft 1.12.2's Block (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block {
	/** REGISTRY: every block by name, with its numeric id */
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

	protected final Material field_149764_J;
	private ResourceLocation registryName;
	private String unlocalizedName;
	/** The stand-in's blocks have one state each. */
	private final IBlockState defaultState = () -> this;

	public Block(Material material) {
		this.field_149764_J = material;
	}

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	/** getStateId: the block's id times 16 plus its metadata (0 here) */
	public static int func_176210_f(IBlockState state) {
		return func_149682_b(state.func_177230_c()) << 4;
	}

	/** getStateById */
	public static IBlockState func_176220_d(int id) {
		return field_149771_c.func_148754_a(id >> 4).func_176223_P();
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
	/** getDefaultState */
	public final IBlockState func_176223_P() { return defaultState; }
	/** getMetaFromState: one state, metadata 0 */
	public int func_176201_c(IBlockState state) { return 0; }
	/** getMaterial */
	public Material func_149688_o() { return field_149764_J; }
}
