/*
 * Decoration block whose state adds a SAFE flag next to DIRECTION. The flag is never stored by
 * placement; func_176221_a fills it in on each lookup, false on the server and on the client the
 * opposite of Settings.swastikas.
 */
package ctb.blocks;

import ctb.CTB;
import ctb.loading.Settings;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSafeBanner extends BlockDecorationModeled
{
    public static final PropertyBool SAFE = PropertyBool.func_177716_a("safe");
    
    public BlockSafeBanner(Material material, float height)                                                                                                                    
    {
    	super(material, height);
        // Starts from the container's base state and sets NORTH and SAFE false as the default.
        // This works only because func_180661_e registers both properties.
        IBlockState def = this.field_176227_L.func_177621_b();
        def = def.func_177226_a(DIRECTION, EnumFacing.NORTH).func_177226_a(SAFE, false);
        this.func_180632_j(def);
    }
    
    @Override
    protected BlockStateContainer func_180661_e()
    {
        // Every property later set with func_177226_a must be listed here, or setting it on a
        // state fails.
        return new BlockStateContainer(this, new IProperty[] {DIRECTION, SAFE});
    }
    
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // CTB.isServer() is checked first so that shouldUseSafeTextures, which @SideOnly limits to
        // the client, is never called on the server.
        return state.func_177226_a(SAFE, CTB.isServer() ? false : this.shouldUseSafeTextures());
    }    
    
    @SideOnly(Side.CLIENT)
    public boolean shouldUseSafeTextures()
    {
    	return !Settings.swastikas;
    }
}
