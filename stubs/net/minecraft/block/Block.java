// Stand-in for Minecraft 1.12.2's Block (stubs/: not the game's code).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Block {
	/** REGISTRY: every block by name, with its numeric id */
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

	protected final Material field_149764_J;
	/** blockState: the block's properties */
	protected final BlockStateContainer field_176227_L;
	private ResourceLocation registryName;
	private IBlockState defaultState;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		this.defaultState = field_176227_L.func_177621_b();
	}

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	/** getStateId: the block's id times 16 plus its metadata */
	public static int func_176210_f(IBlockState state) {
		return func_149682_b(state.func_177230_c()) << 4 | state.func_177230_c().func_176201_c(state);
	}

	/** getStateById */
	public static IBlockState func_176220_d(int id) {
		return field_149771_c.func_148754_a(id >> 4).func_176203_a(id & 15);
	}

	public final Block setRegistryName(String name) {
		this.registryName = new ResourceLocation(name.contains(":") ? name : "ctb:" + name);
		return this;
	}

	public final ResourceLocation getRegistryName() { return registryName; }

	/** setUnlocalizedName */
	public Block func_149663_c(String name) { return this; }
	/** getDefaultState */
	public final IBlockState func_176223_P() { return defaultState; }
	/** setDefaultState */
	protected final void func_180632_j(IBlockState state) { this.defaultState = state; }
	/** createBlockState: no properties unless a block names them */
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	/** getStateFromMeta */
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/** getMetaFromState: 0 for a block without properties; a block with properties must map them itself */
	public int func_176201_c(IBlockState state) {
		if (!field_176227_L.func_177623_d().isEmpty()) throw new IllegalArgumentException(getRegistryName() + " maps none of its states to metadata: " + state);
		return 0;
	}
	/** getActualState: the state as drawn, with what the world around it adds */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	/** getMaterial */
	public Material func_149688_o() { return field_149764_J; }
	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) { return this; }
	/** setTickRandomly */
	protected Block func_149675_a(boolean ticks) { return this; }
	/** disableStats */
	protected Block func_149649_H() { return this; }
	/** getBlockLayer */
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	/** isOpaqueCube */
	public boolean func_149662_c(IBlockState state) { return true; }
	/** isFullCube */
	public boolean func_149686_d(IBlockState state) { return true; }
	/** tickRate */
	public int func_149738_a(World world) { return 10; }
	/** onBlockAdded */
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	/** updateTick: a tick the block scheduled */
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
	/** neighborChanged */
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos) {}
	/** onBlockActivated: a player right-clicked the block; true when the click was used */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }

	/** dropBlockAsItem: the block's item falls out at its place */
	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		Item item = Item.func_150898_a(this);
		if (item != null) world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(item)));
	}

	/** How readily the block catches fire, 0 for never: the fire block keeps the table. */
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return Blocks.field_150480_ab.getFlammability(this); }
	/** How readily fire spreads from the block to the air around it. */
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return Blocks.field_150480_ab.getEncouragement(this); }
	/** True where fire on top burns for ever; none here. */
	public boolean isFireSource(World world, BlockPos pos, EnumFacing side) { return false; }
}
