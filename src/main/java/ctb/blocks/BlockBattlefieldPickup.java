/*
 * Implements a battlefield pickup block whose TileEntityBFPickup holds an item stack, a filled
 * flag, a countdown (delay) and a refill delay (maxDelay). Activation runs only when field_72995_K
 * is false and has two modes chosen by the player's field_75098_d flag. In the first mode, holding
 * an item stores a copy as the crate's stack; an empty hand cycles maxDelay and reports it in
 * chat. In the second mode, a filled crate hands its stack to the player, resets delay to maxDelay
 * and clears filled. Every change to the crate is pushed to nearby clients with the tile entity's
 * update packet, and func_176221_a derives the VARIANT shown for the block from the stored stack.
 */
package ctb.blocks;

import ctb.CTB;
import ctb.items.AmmoType;
import ctb.items.InventoryHelper;
import ctb.items.ItemAmmo;
import ctb.items.ItemGun;
import ctb.tileentity.TileEntityBFPickup;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBattlefieldPickup extends BlockContainer {

	public BlockBattlefieldPickup(Material material,String name) {
		super(material);
		this.func_149647_a(CTB.tabprops);
		IBlockState def = field_176227_L.func_177621_b();
		def.func_177226_a(DIRECTION, EnumFacing.NORTH);
		def.func_177226_a(VARIANT, Variant.DEFAULT);
		this.func_180632_j(def);
		CTB.blockList.add(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	 public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

	
	/**
	 * DIRECTION is limited to the horizontal plane, so func_176201_c can store it as a horizontal
	 * index.
	 */
	@SuppressWarnings("deprecation")
	public static final PropertyDirection DIRECTION = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	/**
	 * Each value serializes as its lower-cased enum name, e.g. AT becomes "at".
	 */
	public static enum Variant implements IStringSerializable
    {
		DEFAULT,
		FLAME,
		RIFLE,
		AT;
		

        public String func_176610_l()
        {
            return this.toString().toLowerCase();
        }
    }
	
	
	public static final PropertyEnum<BlockBattlefieldPickup.Variant> VARIANT = PropertyEnum.func_177709_a("variant", BlockBattlefieldPickup.Variant.class);
	
	   public float func_185485_f(IBlockState state)
	    {
	        return 1F;
	    }
	   
	   public EnumBlockRenderType func_149645_b(IBlockState state)
	    {
	        return EnumBlockRenderType.MODEL;
	    }

	   @Override
	   public boolean func_149662_c(IBlockState p_149662_1_)
	    {
	        return false;
	    }

	   @Override
	   public boolean func_149686_d(IBlockState p_149686_1_)
	    {
	        return false;
	    }
	   
	   /**
	    * Declares both properties, but only DIRECTION is kept in metadata; VARIANT is filled in
	    * from the tile entity by func_176221_a.
	    */
	   protected BlockStateContainer func_180661_e()
	    {
	        return new BlockStateContainer(this, new IProperty[] {DIRECTION,VARIANT});
	    }
	   
	   /**
	    * Reads only the direction from meta via func_176731_b; VARIANT stays at the default
	    * state's value.
	    */
	   public IBlockState func_176203_a(int meta)
	    {
		   EnumFacing direction = EnumFacing.func_176731_b(meta);
		   return this.func_176223_P().func_177226_a(DIRECTION, direction);
	    }
	   

       public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
     {
         return this.func_176223_P().func_177226_a(DIRECTION, placer.func_174811_aO().func_176746_e());
     }
	   
	   /**
	    * Stores just the horizontal index of DIRECTION, so VARIANT never reaches metadata.
	    */
	   public int func_176201_c(IBlockState state)
	    {
	        return state.func_177229_b(DIRECTION).func_176736_b();
	    }
	   
	   /**
	    * Picks the variant from the crate's stack: a flamethrower gun gives FLAME, an mg gun gives
	    * AT, any other ItemGun gives RIFLE, and a non-gun stack or a missing TileEntityBFPickup
	    * gives DEFAULT.
	    */
	   public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	    {
		   TileEntity te = worldIn.func_175625_s(pos);
		   
		
		   
		   if (te instanceof TileEntityBFPickup)
		   {
			   TileEntityBFPickup crate = (TileEntityBFPickup)te;
			   ItemStack stack = crate.stack;
			   
			   if (stack.func_77973_b() instanceof ItemGun)
			   {
				   ItemGun gun = (ItemGun)stack.func_77973_b();
				   
				   if (gun.gType == ItemGun.GunType.flamethrower)
					   return state.func_177226_a(VARIANT, Variant.FLAME);
				   else if (gun.gType == ItemGun.GunType.mg)
					   return state.func_177226_a(VARIANT, Variant.AT);
				   else
					   return state.func_177226_a(VARIANT, Variant.RIFLE);
					   
			   }
		   }
		   
	        return state.func_177226_a(VARIANT, Variant.DEFAULT);
	        
	    }
	   
       public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
               EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
               float hitX, float hitY, float hitZ)
       {
           if (!worldIn.field_72995_K)
           {
        	   TileEntityBFPickup crate =  (TileEntityBFPickup)worldIn.func_175625_s(pos);

        	   if (crate != null)
        	   {
	        	   if (playerIn.field_71075_bZ.field_75098_d)
	        	   {
	        		   // A copy is stored, so later changes to the held stack leave the crate's
	        		   // contents unchanged.
	        		   if (!playerIn.func_184614_ca().func_190926_b())
	            	   {
	            		   crate.stack = playerIn.func_184614_ca().func_77946_l();

	            		   if (playerIn instanceof EntityPlayerMP)
	 					{

	 						// Sends the crate's update packet to players near pos in this
	 						// dimension, passing 64*8 = 512 as the distance.
	 						SPacketUpdateTileEntity pkt = (crate.func_189518_D_());

	 						if (pkt != null)
	 							FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_148543_a(null, pos.func_177958_n(), pos.func_177956_o(),
	 					    			pos.func_177952_p(), 64*8, worldIn.field_73011_w.getDimension(), pkt);

	 					}
		    		}
            		else
            		{
            			// Delays count in units of 20 per second, as the message below divides by
            			// 20. When func_70093_af() is true the delay steps down: by 1200 from a
            			// minute upward, by 300 below that, and from 0 or less it wraps to 6000.
            			// For example, 2400 becomes 1200, then 0, then 6000.
            			if (playerIn.func_70093_af())
            			{
	            			if (crate.maxDelay >= 20*60)
	            				crate.maxDelay -= 20*60;
	            			else
	            			{
	            				if (crate.maxDelay <= 0)
	                				crate.maxDelay = 20*60 * 5;
	            				else
	            					crate.maxDelay -= 20*15;
	            			}
            			}
            			else
            			{
	            			// Otherwise the delay steps up. Starting from 0 it runs 300, 600, 900,
	            			// 1200, 2400, 3600, 4800, 6000, and anything at or above 6000 wraps
	            			// back to 0.
	            			if (crate.maxDelay >= 20*60 * 5)
	            				crate.maxDelay = 0;
	            			else if (crate.maxDelay >= 20*60)
	            				crate.maxDelay += 20*60;
	            			else
	            				crate.maxDelay += 20*15;
            			}

            			// Splits maxDelay into whole minutes by repeated subtraction of 1200. For
            			// example, 1500 leaves 1 minute and 300, reported as 15 second(s).
            			int minutes = 0;

            			int delay = crate.maxDelay;

            			while (delay >= 20*60)
            			{
            				delay -= (20*60);

            				minutes++;
            			}

            			playerIn.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Set Delay to " + minutes + " minute(s) " + delay/20 + " second(s)."));

            		}
	        	   }
	        	   else
	        	   {
	        		   // Only a filled crate gives anything, and it hands out a copy so
	        		   // crate.stack is left untouched.
	        		   if (crate.filled)
	        		   {
	        			  ItemStack stack = crate.stack.func_77946_l();

	            		    if (!stack.func_190926_b() && ctb.handlers.CTBDataHandler.hasGame())
	            		    {
	            				// With a game running, the item is given only when inventory slot
	            				// 0 already holds an ItemGun. A panzerfaust is added as an extra
	            				// item, while any other stack replaces slot 0.
	            				if (playerIn.field_71071_by.func_70301_a(0).func_77973_b() instanceof ItemGun)
	            				{
	            					if (stack.func_77973_b() == CTB.panzerfaust)
	            						playerIn.field_71071_by.func_70441_a(stack);
	            					else
	            					{
	            						playerIn.field_71071_by.func_70299_a(0, stack);
	            					}
	            					
	            					if (stack.func_77973_b() instanceof ItemGun)
	            					{
	            						ItemGun gun = (ItemGun)stack.func_77973_b();

			            				gun.createNBTData(stack);

			            				// Chooses the ammo entry. A scoped gun takes the first
			            				// bullet entry and stops. Otherwise the last non-bullet
			            				// entry wins, or the first entry if all are bullets. For
			            				// example, [bullet, grenade, bullet] without a scope gives
			            				// index 1.
			            				ItemAmmo ammo = null;
			            				
			            				int ammoIndex = 0;

			            				for (int i = 0; i<gun.ammo.length;i++)
			            				{
			            					if (gun.hasScope(stack) && gun.ammo[i].type == AmmoType.bullet)
			            					{
			            						ammo = gun.ammo[i];
			            						ammoIndex = i;
			            						break;
			            					}
			            					else if (ammo == null || gun.ammo[i].type != AmmoType.bullet)
			            					{
			            						ammo = gun.ammo[i];
			            						ammoIndex = i;
			            					}
			            				}

			            				if (ammo != null)
			            				{
			            					// Gives one full stack of the chosen ammo and loads
			            					// the gun with it. A bullet type fills the gun to
			            					// gun.getMaxAmmo(), while other types fill it to
			            					// ammo.maxAmmo.
			            					InventoryHelper.addItemStackPastHotbar(new ItemStack(ammo, ammo.getItemStackLimit(null)), playerIn.field_71071_by);

			            					gun.setAmmoType(stack, ammoIndex);

											if (ammo.type == AmmoType.bullet)
												gun.setAmmoCount(stack, gun.getMaxAmmo());
											else
												gun.setAmmoCount(stack, ammo.maxAmmo);
			            				}
	            					}
	            				}
	            		    }
	            		    else
	            		    {
	            		    	// If func_70441_a returns false, the stack is passed to
	            		    	// func_70099_a instead.
	            		    	if (!playerIn.field_71071_by.func_70441_a(stack))
	            		    	{
	            		    		playerIn.func_70099_a(stack,1f);
	            		    	}
	            		    }

	            		    // These steps run for every filled crate, whichever branch above ran,
	            		    // including the one that gave nothing. Clearing filled and copying
	            		    // maxDelay into delay restarts the crate's countdown.
	            		    playerIn.field_71071_by.func_70296_d();
	            		    playerIn.field_71069_bz.func_75142_b();
	            		    crate.filled = false;
	            		    crate.delay = crate.maxDelay;

	            			SPacketUpdateTileEntity pkt = (crate.func_189518_D_());

	            		    if (pkt != null)
	            		    	        			FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_148543_a(null, pos.func_177958_n(), pos.func_177956_o(),
	            			    			pos.func_177952_p(), 64*8, worldIn.field_73011_w.getDimension(), pkt);
	        		   }
	        	   }
        	   }
           }
           return true;
       }

	   /**
	    * Each block gets its own TileEntityBFPickup, which holds that crate's stack and delays.
	    */
	   public TileEntity func_149915_a(World world, int id)
      {
          return new TileEntityBFPickup();
      }
}
