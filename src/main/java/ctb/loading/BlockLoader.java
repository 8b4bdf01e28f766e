/*
 * Creates the mod's blocks in a fixed order and stores each in a CTB field. The block and add
 * helpers give each block the same registry and unlocalized name and append it to blockList. The
 * order of steps matters: the stairs read burnPlank's state, and the fire settings at the end need
 * every block field already assigned. So loadBlocks must run before anything reads these CTB
 * fields.
 */
package ctb.loading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ctb.CTB;
import ctb.blocks.BlockBattlefieldPickup;
import ctb.blocks.BlockBunkerDoor;
import ctb.blocks.BlockCTBFire;
import ctb.blocks.BlockFallschirmjagerCrate;
import ctb.blocks.BlockSafeBanner;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/**
 * Creates the mod's blocks into CTB's fields; blockList holds every block the mod registers (the
 * mod's own block classes add themselves to it).
 */
public class BlockLoader
{
	/**
	 * Appended to by both helpers here; each run of loadBlocks appends again.
	 */
	public static ArrayList<Block> blockList = new ArrayList<Block>();

	public static void loadBlocks()
	{
		// Plain blocks differ only in material and name; block builds each one.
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

		// The two burnt logs are BurntLog subclasses, so add names and lists these already-built
		// blocks.
		CTB.burnLog = add(new BurntLog(), "burnt_log");
		CTB.genBurnLog = add(new BurntLog(), "gen_burnt_log");
		CTB.burnPlank = block(Material.field_151575_d, "burnt_planks");
		CTB.genBurnPlank = block(Material.field_151575_d, "gen_burnt_planks");
		// BlockWoodSlab leaves this method abstract; returning false makes this slab the single
		// half slab, not a double one.
		CTB.burnPlank_slab = add(new BlockWoodSlab()
		{
			public boolean func_176552_j()
			{
				return false;
			}
		}, "burnt_plank_slab");
		// Must stay after burnPlank is assigned, because the stairs take burnPlank's default state
		// as their look.
		CTB.burnPlank_stairs = add(new BlockStairs(CTB.burnPlank.func_176223_P()) {}, "burnt_plank_stairs");
		// The mod's own block classes list themselves.
		CTB.bunkerDoor = new BlockBunkerDoor(Material.field_151573_f).setRegistryName("bunker_door").func_149663_c("bunker_door");
		CTB.heavyBunkerDoor = new BlockBunkerDoor(Material.field_151573_f).setRegistryName("heavy_bunker_door").func_149663_c("heavy_bunker_door");
		CTB.ctbFire = new BlockCTBFire().setRegistryName("fire").func_149663_c("fire");
		CTB.bfPickup = new BlockBattlefieldPickup(Material.field_151575_d, "bf_pickup").setRegistryName("bf_pickup").func_149663_c("bf_pickup");
		CTB.germanBanner = new BlockSafeBanner(Material.field_151580_n, 2F).setRegistryName("german_banner").func_149663_c("german_banner");
		CTB.germanBannerSmall = new BlockSafeBanner(Material.field_151580_n, 1F).setRegistryName("german_banner_small").func_149663_c("german_banner_small");
		CTB.fallschirmjagerCrate = new BlockFallschirmjagerCrate(Material.field_151575_d).setRegistryName("fallschirmjager_crate").func_149663_c("fallschirmjager_crate");

		// What burns, as the game has it for logs (5, 5) and wooden planks (5, 20).
		BlockFire fire = Blocks.field_150480_ab;
		// In each call, the first number is how readily fire spreads onto the block and the second
		// how readily it burns away.
		fire.func_180686_a(CTB.burnLog, 5, 5);
		fire.func_180686_a(CTB.genBurnLog, 5, 5);
		fire.func_180686_a(CTB.burnPlank, 5, 20);
		fire.func_180686_a(CTB.genBurnPlank, 5, 20);
		fire.func_180686_a(CTB.burnPlank_slab, 5, 20);
		fire.func_180686_a(CTB.burnPlank_stairs, 5, 20);
		fire.func_180686_a(CTB.crate, 5, 20);
		fire.func_180686_a(CTB.sandbag, 5, 5);
		fire.func_180686_a(CTB.sandbaghf, 5, 5);
	}

	/**
	 * Unlike block, takes a block already constructed, such as a subclass or an anonymous class.
	 */
	private static Block add(Block block, String name)
	{
		block.setRegistryName(name).func_149663_c(name);
		blockList.add(block);
		return block;
	}

	/** A burnt log keeps its axis in its metadata as the game's logs do: 0 y, 4 x, 8 z, 12 none. */
	private static class BurntLog extends BlockLog
	{
		/**
		 * The list order is the metadata order. The index is the two axis bits of the metadata, so
		 * index times 4 is the metadata.
		 */
		private static final List<BlockLog.EnumAxis> AXES = Arrays.asList(BlockLog.EnumAxis.Y, BlockLog.EnumAxis.X, BlockLog.EnumAxis.Z, BlockLog.EnumAxis.NONE);

		public IBlockState func_176203_a(int meta)
		{
			// Only bits 2 and 3 are read. For example, meta 6 gives 6 & 12 = 4, shifted right to
			// 1, so the axis is X; meta 5 also gives X, because the low bits are ignored.
			return this.func_176223_P().func_177226_a(field_176299_a, AXES.get((meta & 12) >> 2));
		}

		public int func_176201_c(IBlockState state)
		{
			// The inverse of the above: X has index 1, and 1 << 2 gives 4, so the low two bits are
			// always written as 0.
			return AXES.indexOf(state.func_177229_b(field_176299_a)) << 2;
		}
	}

	/**
	 * Covers blocks with no behaviour of their own: a vanilla Block of the given material, named
	 * and listed in one step.
	 */
	private static Block block(Material material, String name)
	{
		Block block = new Block(material).setRegistryName(name).func_149663_c(name);
		blockList.add(block);
		return block;
	}
}
