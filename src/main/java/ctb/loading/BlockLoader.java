package ctb.loading;

import java.util.ArrayList;

import ctb.CTB;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Creates the mod's blocks into CTB's fields; blockList holds every block the mod registers (the
 * mod's own block classes add themselves to it).
 */
public class BlockLoader
{
	public static ArrayList<Block> blockList = new ArrayList<Block>();

	public static void loadBlocks()
	{
		CTB.sandbag = block(Material.field_151595_p, "sandbag");
		CTB.sandbaghf = block(Material.field_151595_p, "sandbaghf");
		CTB.crate = block(Material.field_151575_d, "crate");
		CTB.barbedWire = block(Material.field_151573_f, "barbed_wire");
		CTB.barbedWireFence = block(Material.field_151573_f, "barbed_wire_fence");
		CTB.ammoBox = block(Material.field_151575_d, "ammo_box");
		CTB.medicalBox = block(Material.field_151575_d, "medical_box");
		CTB.spawnProtect = block(Material.field_151576_e, "spawn_protect");
		CTB.stepLadder = block(Material.field_151575_d, "step_ladder");
		CTB.allyFP = block(Material.field_151580_n, "ally_fp");
		CTB.axisFP = block(Material.field_151580_n, "axis_fp");
		CTB.brick_pile_small = block(Material.field_151576_e, "brick_pile_small");
		CTB.brick_pile_medium = block(Material.field_151576_e, "brick_pile_medium");
		CTB.brick_pile_large = block(Material.field_151576_e, "brick_pile_large");
		CTB.sbrick_pile_small = block(Material.field_151576_e, "sbrick_pile_small");
		CTB.sbrick_pile_medium = block(Material.field_151576_e, "sbrick_pile_medium");
		CTB.sbrick_pile_large = block(Material.field_151576_e, "sbrick_pile_large");
	}

	private static Block block(Material material, String name)
	{
		Block block = new Block(material).setRegistryName(name).func_149663_c(name);
		blockList.add(block);
		return block;
	}
}
