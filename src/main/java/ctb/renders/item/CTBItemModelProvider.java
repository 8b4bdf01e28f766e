/*
 * Generates item model files for every item in the CTB item registry during data generation.
 * registerModels walks each registered item, sending ItemGun instances through gunItem and
 * everything else through basicItem. Both builders key the model by the item's id string, parent
 * it on the vanilla generated item model and point layer0 at a texture whose path is the id's path
 * prefixed with "item/". gunItem also flags the CTBModelBuilder, so it writes the gun-specific
 * JSON.
 */
package ctb.renders.item;

import ctb.init.CTBItems;
import ctb.items.ItemGun;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.ModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class CTBItemModelProvider extends ModelProvider<CTBModelBuilder> {

    public CTBItemModelProvider(PackOutput output, String modid, ExistingFileHelper efh) {
        // The "item" folder argument places output in the item models directory.
        // CTBModelBuilder::new makes every builder from this provider the custom type, so setIsGun
        // can be chained.
        super(output, modid, "item", CTBModelBuilder::new, efh);
    }

    @Override
    protected void registerModels() {


        for (RegistryObject<Item> itemReg : CTBItems.ITEMS.getEntries()) {
            Item item = itemReg.get(); 
            // ItemGun and its subclasses get the gun model; all other items fall back to the flat
            // generated model.
            if (item instanceof ItemGun) {
                gunItem(BuiltInRegistries.f_257033_.m_7981_(item));
            } else {
                basicItem(BuiltInRegistries.f_257033_.m_7981_(item));
            }
        }
    }

    public CTBModelBuilder basicItem(ResourceLocation item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("minecraft:item/generated"))
                .texture("layer0", new ResourceLocation(item.m_135827_(), "item/" + item.m_135815_()));
    }

    public CTBModelBuilder gunItem(ResourceLocation item) {
        return getBuilder(item.toString())
        .parent(new ModelFile.UncheckedModelFile("minecraft:item/generated"))
        .setIsGun()
        .texture("layer0", new ResourceLocation(item.m_135827_(), "item/" + item.m_135815_()));
    }

    @Override
    public String m_6055_() {
        return "CtB Models";
    }

}
