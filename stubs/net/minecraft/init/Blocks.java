// Stand-in for Minecraft 1.12.2's Blocks: the game's own blocks the mod names, under their ids (stubs/: not the game's code).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.Material;

public class Blocks {
	/** AIR */
	public static final Block field_150350_a = register(0, "air", new Block(Material.field_151579_a));
	/** PLANKS */
	public static final Block field_150344_f = register(5, "planks", new Block(Material.field_151575_d));
	/** TNT */
	public static final BlockTNT field_150335_W = register(46, "tnt", new BlockTNT());
	/** FIRE */
	public static final BlockFire field_150480_ab = register(51, "fire", new BlockFire() {});
	/** LADDER */
	public static final Block field_150468_ap = register(65, "ladder", new Block(Material.field_151594_q));
	/** SNOW_LAYER */
	public static final Block field_150431_aC = register(78, "snow_layer", new Block(Material.field_151597_y));
	/** TRAPDOOR */
	public static final Block field_150415_aT = register(96, "trapdoor", new Block(Material.field_151575_d));
	/** WATERLILY */
	public static final Block field_150392_bi = register(111, "waterlily", new Block(Material.field_151585_k));
	/** IRON_TRAPDOOR */
	public static final Block field_180400_cw = register(167, "iron_trapdoor", new Block(Material.field_151573_f));

	static {
		// What burns, as the game's fire table has it: planks catch readily, TNT at once.
		field_150480_ab.func_180686_a(field_150344_f, 5, 20);
		field_150480_ab.func_180686_a(field_150335_W, 15, 100);
	}

	private static <T extends Block> T register(int id, String name, T block) {
		block.setRegistryName("minecraft:" + name);
		Block.field_149771_c.func_177775_a(id, block.getRegistryName(), block);
		return block;
	}
}
