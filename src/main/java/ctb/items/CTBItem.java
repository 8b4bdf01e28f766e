/*
 * Base item keyed by a resource location: it registers under that id and passes the id with colons
 * turned to dots, so a:b becomes a.b, to func_77655_b.
 */
package ctb.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class CTBItem extends Item {
    public CTBItem(ResourceLocation id){
        this(id, null);
    }

    public CTBItem(ResourceLocation id, CreativeTabs tab){
        this.setRegistryName(id);
        this.func_77655_b(id.toString().replaceAll(":", "."));
        this.func_77637_a(tab);
    }


}
