/*
 * Extends the vanilla door with a TileBunkerDoor in each half that carries health and a locked
 * flag. Activation resolves the lower half first. With func_70093_af() true it toggles the lock,
 * but only from the side the door faces unless it is open; otherwise it opens or closes the door
 * unless the lower tile is locked. Lock changes are copied to the upper half and sent to nearby
 * clients as update packets. Neighbour updates remove a lower half whose upper half or supporting
 * block is gone, recording it through saveBlock, and otherwise follow redstone power.
 */
package ctb.blocks;

import ctb.CTB;
import ctb.tileentity.TileBunkerDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class BlockBunkerDoor extends BlockDoor implements ITileEntityProvider{

	public BlockBunkerDoor(Material material) {
		super(material);
		this.func_149647_a(CTB.tabprops);
		
		CTB.blockList.add(this);
	}
	
	   public float func_185485_f(IBlockState state)
	    {
	        return 1F;
	    }
	   
	   
	  
	   
	   /**
	    * A new tile entity starts with health 3 for CTB.heavyBunkerDoor and 2 for any other bunker
	    * door.
	    */
	   public TileEntity func_149915_a(World world, int id)
	     {
		   TileBunkerDoor bd = new TileBunkerDoor();
		   bd.health = this == CTB.heavyBunkerDoor ? 3 : 2;
	         return bd;
	     }
	   
	   public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	    {
	        // All state checks and lock flags are read from the lower half, whichever half was
	        // clicked.
	        BlockPos lowerPos = state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
	        IBlockState lowerState = pos.equals(lowerPos) ? state : worldIn.func_180495_p(lowerPos);
	        

	        // Returns false when the block below an upper half is not this door, so the click is
	        // not handled.
	        if (lowerState.func_177230_c() != this)
	        {
	            return false;
	        }
	        
	        else
	        {
	        	
	        	if (playerIn.func_70093_af())
	        	{
	        		
	        		boolean fromAnySide = false;
	        		
	        		// Turns yaw into a quarter index, where & 3 wraps negatives. For example, yaw
	        		// 90 gives floor(1.5) = 1, yaw 350 gives 4 & 3 = 0, and yaw -90 gives -1 & 3 =
	        		// 3.
	        		int dir = MathHelper.func_76128_c(playerIn.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
	        		
	        		// An open door (field_176519_b true) can be locked or unlocked from any side.
	        		if (lowerState.func_177229_b(field_176519_b))
	        		{
	        			fromAnySide = true;
	        		}
	        		
	        		EnumFacing face = lowerState.func_177229_b(field_176520_a);
	        		
	        		// A closed door needs dir 1 for EAST, 2 for SOUTH, 3 for WEST and 0 for NORTH.
	        		// A wrong side only sends a message and still returns true.
	        		if (!fromAnySide)
	        		{
	            		if (face == EnumFacing.EAST)
	            			if (dir != 1)
	            			{
	            				this.sendMessage(playerIn, TextFormatting.DARK_RED + "You can't unlock/lock the door from this side...");
	            				return true;
	            			}
	            			
	            		if (face == EnumFacing.SOUTH)
	            			if (dir != 2)
	            			{
	            				this.sendMessage(playerIn, TextFormatting.DARK_RED + "You can't unlock/lock the door from this side...");
	            				return true;
	            			}
	            			
	            		if (face == EnumFacing.WEST)
	            			if (dir != 3)
	            			{
	            				this.sendMessage(playerIn, TextFormatting.DARK_RED + "You can't unlock/lock the door from this side...");
	            				return true;
	            			}
	            			
	            		if (face == EnumFacing.NORTH)
	            			if (dir != 0)
	            			{
	            				this.sendMessage(playerIn, TextFormatting.DARK_RED + "You can't unlock/lock the door from this side...");
	            				return true;
	            			}
	        		}
	        		
	        		// Flips the lower tile's lock and copies it to the upper tile. Packets go out
	        		// only when field_72995_K is false, each sent around its own tile's position.
	        		TileEntity te = worldIn.func_175625_s(lowerPos);
	        		
	        		if (te instanceof TileBunkerDoor)
	        		{
	        			TileBunkerDoor bd = (TileBunkerDoor)te;
	        			bd.locked = !bd.locked;

	        			System.out.println(lowerState.func_177229_b(field_176523_O));

	        			te = worldIn.func_175625_s(lowerPos.func_177984_a());

	        			if (te instanceof TileBunkerDoor)
	        			{
	        				TileBunkerDoor bd2 = (TileBunkerDoor)te;
	        				bd2.locked = bd.locked;

	        				SPacketUpdateTileEntity pkt = (bd2.func_189518_D_());

	        	            if (pkt != null && !worldIn.field_72995_K)
	        	            	FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_148543_a(null, bd2.func_174877_v().func_177958_n(), bd2.func_174877_v().func_177956_o(),
	    	                			bd2.func_174877_v().func_177952_p(), 64*8, worldIn.field_73011_w.getDimension(), pkt);
	        			}
	        			
	        			if (!worldIn.field_72995_K)
	        			{
	        				SPacketUpdateTileEntity pkt = (bd.func_189518_D_());
	        				
		            		if (pkt != null)
		            			FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_148543_a(null, lowerPos.func_177958_n(), lowerPos.func_177956_o(),
			                			lowerPos.func_177952_p(), 64*8, worldIn.field_73011_w.getDimension(), pkt);
	        			}
	        		}
	        		
	        		
	        	}
	        	else
	        	{
	        		// Only the lower tile's locked flag can block opening; a locked door returns
	        		// true without changing state.
	        		TileEntity te = worldIn.func_175625_s(lowerPos);
	        		
	        		if (te instanceof TileBunkerDoor)
	        		{
	        			TileBunkerDoor bd = (TileBunkerDoor)te;
	        			
	        			if (bd.locked)
	        			{
	        				if (!worldIn.field_72995_K)
	        				this.sendMessage(playerIn, TextFormatting.DARK_RED + "This door is locked...");
	        				return true;
	        			}
	        		}
	        		
		            // Cycles field_176519_b on the lower half with flag 2 and refreshes rendering
		            // for both positions. It then plays the open or close event chosen by the new
		            // value.
		            state = lowerState.func_177231_a(field_176519_b);
		            worldIn.func_180501_a(lowerPos, state, 2);
		            worldIn.func_175704_b(lowerPos, pos);
		            worldIn.func_180498_a(playerIn, state.func_177229_b(field_176519_b).booleanValue() ? this.getOpenSound() : this.getCloseSound(), lowerPos, 0);
	        	}
	            
	            return true;
	        }
	    }
	   
/**
 * Event ids passed to func_180498_a when the door opens or closes.
 */
private int getOpenSound()
   {
       return 1005;
   }

   private int getCloseSound()
   {
       return 1011;
   }
   
   /**
    * Adds the state to CTBDataHandler.brokenBlocks only while a game exists, the position is not
    * in the remove set, and the block is not Blocks.field_150350_a.
    */
   private void saveBlock(IBlockState state, BlockPos pos)
	{
		ctb.handlers.gamemodes.SavedBlock bl = new ctb.handlers.gamemodes.SavedBlock();
		bl.blockState = state;
		bl.pos = new ctb.handlers.gamemodes.Position(pos);

		if (ctb.handlers.CTBDataHandler.hasGame() && !ctb.handlers.CTBDataHandler.removeContains(bl.pos) && bl.blockState.func_177230_c() != net.minecraft.init.Blocks.field_150350_a)
		{
			ctb.handlers.CTBDataHandler.brokenBlocks.add(bl);
		}
	}
   
   /**
    * Handles neighbour changes differently for the upper half and the lower half.
    */
   public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
   {
       // An upper half removes itself when the lower half is gone, and otherwise forwards changes
       // that came from other blocks to the lower half.
       if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER)
       {
           BlockPos lowerPos = pos.func_177977_b();
           IBlockState lowerState = worldIn.func_180495_p(lowerPos);

           if (lowerState.func_177230_c() != this)
           {
               worldIn.func_175698_g(pos);
           }
           else if (blockIn != this)
           {
               lowerState.func_189546_a(worldIn, lowerPos, blockIn, fromPos);
           }
       }
       else
       {
           // A lower half is removed, and recorded through saveBlock, when its upper half is
           // missing or the block below lacks a solid top.
           boolean removed = false;
           BlockPos upperPos = pos.func_177984_a();
           IBlockState upperState = worldIn.func_180495_p(upperPos);

           if (upperState.func_177230_c() != this)
           {
        	   saveBlock(state,pos);
               worldIn.func_175698_g(pos);
               removed = true;
           }

           if (!worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn,pos.func_177977_b(),EnumFacing.UP))
           {
        	   saveBlock(state,pos);
               worldIn.func_175698_g(pos);
               removed = true;

               // The upper half is removed with the lower half when support is lost.
               if (upperState.func_177230_c() == this)
               {
                   worldIn.func_175698_g(upperPos);
               }
           }

           if (removed)
           {
               // Only when field_72995_K is false does a removed lower half call func_176226_b.
               if (!worldIn.field_72995_K)
               {
                   func_176226_b(worldIn, pos, state, 0);
               }
           }
           else
           {
               // Power on either half counts. The stored value field_176522_N is rewritten only
               // when it differs and the change came from another block that is powered or passes
               // func_185897_m. This path opens or closes the door without reading any
               // TileBunkerDoor lock.
               boolean powered = worldIn.func_175640_z(pos) || worldIn.func_175640_z(upperPos);

               if (blockIn != this && (powered || blockIn.func_176223_P().func_185897_m()) && powered != upperState.func_177229_b(field_176522_N).booleanValue())
               {
                   worldIn.func_180501_a(upperPos, upperState.func_177226_a(field_176522_N, Boolean.valueOf(powered)), 2);

                   if (powered != state.func_177229_b(field_176519_b).booleanValue())
                   {
                       worldIn.func_180501_a(pos, state.func_177226_a(field_176519_b, Boolean.valueOf(powered)), 2);
                       worldIn.func_175704_b(pos, pos);
                       worldIn.func_180498_a(null, powered ? this.getOpenSound() : this.getCloseSound(), pos, 0);
                   }
               }
           }
       }
   }
           
	   
    /**
     * Skips when field_72995_K is set, so each message is sent once, from the side where it is
     * false.
     */
    public void sendMessage(net.minecraft.entity.player.EntityPlayer player, String message)
    {
         if (player.field_70170_p.field_72995_K) return;
         player.func_145747_a(new TextComponentString(message));
	}
}
