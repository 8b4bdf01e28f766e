package ctb.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class CTBItem extends Item {
    public CTBItem(ResourceLocation id){
        this(id, (CreativeTabs) null);
    }

    public CTBItem(ResourceLocation id, CreativeTabs tab){
        this.setRegistryName(id);
        String unlocalname = id.toString().replaceAll(":", ".");
        this.func_77655_b(unlocalname);
        this.func_77637_a(tab);
    }


}
