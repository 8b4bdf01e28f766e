/*
 * Extends Forge's model builder so that a gun's JSON wraps the normally generated model instead of
 * replacing it. The isGun flag starts false and is set only by setIsGun, which the provider chains
 * in; toJson reads the flag when the file is written.
 */
package ctb.renders.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CTBModelBuilder extends ModelBuilder<CTBModelBuilder> {

    boolean isGun;

    protected CTBModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation, existingFileHelper);
        isGun = false;
    }

    @Override
    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        if (isGun) {
            root.add("parent", new JsonPrimitive("minecraft:item/handheld"));
            root.add("loader", new JsonPrimitive("forge:separate_transforms"));
            // The ordinary builder output, including the layer0 texture, is nested as the base
            // model, which is used for every view not listed under perspectives.
            root.add("base", super.toJson());

            // in-hand views are drawn by the item's own renderer
            JsonObject perspectives = new JsonObject();
            // A single object is shared by all four hand perspectives, so a change to pers affects
            // all of them.
            JsonObject pers = new JsonObject();
            pers.add("parent", new JsonPrimitive("builtin/entity"));
            perspectives.add("firstperson_lefthand", pers);
            perspectives.add("firstperson_righthand", pers);
            perspectives.add("thirdperson_lefthand", pers);
            perspectives.add("thirdperson_righthand", pers);

            root.add("perspectives", perspectives);
        } else {
            root = super.toJson();
        }
        return root;
    }

    public CTBModelBuilder setIsGun() {
        isGun = true;
        return this;
    }

}
