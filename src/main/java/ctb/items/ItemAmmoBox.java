package ctb.items;

import ctb_ammo.CTBAmmo;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemAmmoBox extends CTB3DItem {
    private boolean isPlaceholder = false;

    private Item cartridge;
    private int cartridgeCount;

    public ItemAmmoBox(Item cartridge, int count, String texture) {
        super(texture);
        this.cartridge = cartridge;
        this.cartridgeCount = count;
        this.isPlaceholder = CTBAmmo.placeholder_mode;
    }

    public Item getCartridge() {
        return this.cartridge;
    }

    public int getCartridgeCount() {
        return this.cartridgeCount;
    }

    /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
     * the Item before the action is complete.
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        if(entityLiving instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer)entityLiving;
            if(!worldIn.field_72995_K){
                // Add item to inventory & decrement
                ItemStack cartridgeStack = new ItemStack(this.cartridge, this.cartridgeCount);
                if (!player.field_71071_by.func_70441_a(cartridgeStack))
                {
                    player.func_71019_a(cartridgeStack, false);
                }

                if (!player.field_71075_bZ.field_75098_d)
                {
                    stack.func_190918_g(1);
                }
            }

        }
        return stack;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        return 12;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.NONE;
    }

    /**
     * Called when the equipped item is right clicked.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {

        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public String getResourceDomain() {
        return "ctb_ammo";
    }

    @Override
    public String getModelName() {
        if(isPlaceholder){
            return "placeholder";
        }
        return this.func_77658_a().contains("ari") ? "boxari" : this.func_77658_a().contains("car") ? "boxcar" : super.getModelName();
    }

}
