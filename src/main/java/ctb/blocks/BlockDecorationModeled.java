package ctb.blocks;

import ctb.CTB;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Decoration drawn with its own model, turned to one of the four sides; height is how tall it
 * stands, in blocks.
 */
public class BlockDecorationModeled extends Block
{
    public static final PropertyDirection DIRECTION = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    
    public float height;
    
    public BlockDecorationModeled(Material material, float height)
    {
        super(material);
        this.height = height;
        this.func_149647_a(CTB.tabprops);
        CTB.blockList.add(this);
    }
    
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {DIRECTION});
    }
    
    /**
     * Metadata holds only the horizontal facing, 0 to 3.
     */
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(DIRECTION, EnumFacing.func_176731_b(meta));
    }
    
    /**
     * Placed turned to face the placer.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        return this.func_176223_P().func_177226_a(DIRECTION, placer.func_174811_aO().func_176734_d());
    }
    
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(DIRECTION).func_176736_b();
    }
}
