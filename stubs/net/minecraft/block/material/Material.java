// Stand-in for Minecraft 1.12.2's Material (stubs/: not the game's code).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false); // AIR
	public static final Material field_151575_d = new Material(true); // WOOD
	public static final Material field_151576_e = new Material(true); // ROCK
	public static final Material field_151573_f = new Material(true); // IRON
	public static final Material field_151580_n = new Material(true); // CLOTH
	public static final Material field_151581_o = new Material(false); // FIRE
	public static final Material field_151595_p = new Material(true); // SAND
	public static final Material field_151590_u = new Material(true); // TNT
	public static final Material field_151594_q = new Material(false); // CIRCUITS
	public static final Material field_151584_j = new Material(true); // LEAVES
	public static final Material field_151585_k = new Material(false); // PLANTS
	public static final Material field_151582_l = new Material(false); // VINE
	public static final Material field_151597_y = new Material(false); // SNOW (the layer)

	private final boolean solid;

	public Material(boolean solid) { this.solid = solid; }

	/** isSolid */
	public boolean func_76220_a() { return solid; }
}
