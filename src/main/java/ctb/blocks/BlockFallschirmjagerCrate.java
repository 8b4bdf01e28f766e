package ctb.blocks;

import ctb.CTB;
import ctb.packet.client.PacketOpenGuiClient;
import ctb.tileentity.TileFallschirmjagerCrate;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A Fallschirmjager crate standing as a block: its TileFallschirmjagerCrate holds the guns, and a
 * right-click opens the crate's screen at the block.
 */
public class BlockFallschirmjagerCrate extends BlockContainer {

	public BlockFallschirmjagerCrate(Material material) {
		super(material);
		this.func_149647_a(CTB.tabprops);
		CTB.blockList.add(this);
	}

	/**
	 * BlockContainer renders nothing by default, so MODEL is needed for the block to appear.
	 */
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	/**
	 * The server tells the player's client to open the screen at the block; true on both sides.
	 */
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (!worldIn.field_72995_K && playerIn instanceof EntityPlayerMP)
			CTB.ctbChannel.sendTo(new PacketOpenGuiClient(PacketOpenGuiClient.FALLSCHIRMJAGER_CRATE, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), (EntityPlayerMP) playerIn);
		return true;
	}

	public TileEntity func_149915_a(World world, int id)
	{
		return new TileFallschirmjagerCrate();
	}
}
