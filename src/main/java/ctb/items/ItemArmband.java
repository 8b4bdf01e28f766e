/*
 * Armband items that, when used, replace the armband stored in the player's CTBPlayer data and
 * announce the change to every client. For rendering, they lazily build and cache one armor model
 * per entity class. Each constructor call adds the new instance to both CTB.itemList and the
 * static armbands list. Texture and model paths join the armor resource domain taken at
 * construction with the texture and model names given.
 */
package ctb.items;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.models.ModelArmor;
import ctb.models.ModelBeardieBase;
import ctb.packet.client.PacketCTBPlayerClient;
import ctb.renders.ModelReader;
import ctb.renders.utility.OBJLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemArmband extends Item {
    public String icon;
    public String texture;
    public String model;
    /**
     * Every constructed armband is appended here, and nothing in this class removes entries.
     */
    public static ArrayList<ItemArmband> armbands = new ArrayList<>();

    private String LOCAL_ARMOR_RESOURCE_LOCATION;

    public ItemArmband(String iconName, String textureName, String modelName) {
        // Copied once, so a later reassignment of ItemCTBArmor.GLOBAL_ARMOR_RESOURCE_LOCATION does
        // not change armbands already built.
        LOCAL_ARMOR_RESOURCE_LOCATION = ItemCTBArmor.GLOBAL_ARMOR_RESOURCE_LOCATION;
        this.func_77625_d(1);
        this.icon = iconName;
        this.texture = textureName;
        this.model = modelName;
        this.func_77637_a(CTB.tabarmor);
        CTB.itemList.add(this);
        armbands.add(this);
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // When field_72995_K is true, nothing is swapped and the held stack comes back unchanged
        // with SUCCESS.
        if(!worldIn.field_72995_K){
            CTBPlayer ctbPlayer = CTBPlayer.get(playerIn);

            ItemStack oldStack = ctbPlayer.getArmband();
            // Drop the previous armband & decrement
            if (!playerIn.field_71075_bZ.field_75098_d)
            {
                // The old armband is dropped, and the held stack is reduced by one, only together
                // inside the field_75098_d guard, so both are skipped when that flag is set.
                if(!oldStack.func_190926_b()){
                    playerIn.func_71019_a(oldStack, false);
                }
                stack.func_190918_g(1);
            }
            // A fresh one-item stack is stored instead of the held stack, so reducing the held
            // stack never changes the stored armband.
            ctbPlayer.setArmband(new ItemStack(this));
            CTB.ctbChannel.sendToAll(new PacketCTBPlayerClient(playerIn));
        }

        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }

    public String getResourceLocation() {
        return LOCAL_ARMOR_RESOURCE_LOCATION;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // With texture "red" this gives the stored location followed by
        // ":textures/model/armor/red.jpg". The stack, entity, slot and type arguments are ignored.
        return getResourceLocation() + ":textures/model/armor/" + this.texture + ".jpg";
    }

    @SideOnly(Side.CLIENT)
    private ModelBiped modelBase;

    @SideOnly(Side.CLIENT)
    public ModelArmor armor;

    /**
     * Maps an entity class to the model built on the first request for that class. Later calls for
     * the same class return the cached entry.
     */
    private HashMap<Class, ModelBiped> modelArmor = new HashMap<Class, ModelBiped>();


    @SideOnly(Side.CLIENT)
    public ModelBiped getArmbandModel(EntityLivingBase entityLiving) {
        if (!modelArmor.containsKey(entityLiving.getClass())) {
            this.modelBase = new ModelArmor(this);
            this.armor = new ModelArmor(this, false, null);

            // The .bmodel file is tried first. When it yields no pieces, the bare model name is
            // loaded through OBJLoader into model_bmod, and an IOException is only printed.
            ModelBeardieBase modelBeardie = ModelReader.readModel(new ResourceLocation(getResourceLocation() + ":models/armor/" + this.model + ".bmodel"));

            if (modelBeardie.pieces.isEmpty()) {
                try {
                    modelBeardie.model_bmod = OBJLoader.loadModel(new ResourceLocation(getResourceLocation() + ":models/armor/" + this.model + ""));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ((ModelArmor) modelBase).armor = modelBeardie;
            ((ModelArmor) modelBase).type = 2;
            if (!modelArmor.containsKey(entityLiving.getClass())) {
                modelArmor.put(entityLiving.getClass(), modelBase);
            }
        }
        return modelArmor.get(entityLiving.getClass());
    }
}
