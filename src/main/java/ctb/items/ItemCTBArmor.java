package ctb.items;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

/**
 * A piece of uniform worn in one slot; its texture is read from the mod's armor textures.
 */
public class ItemCTBArmor extends ItemArmor {
    public static final String GLOBAL_ARMOR_RESOURCE_LOCATION = "ctb";

    public final String texture;

    public ItemCTBArmor(String texture, EntityEquipmentSlot slot) {
        super(ArmorMaterial.LEATHER, 0, slot);
        this.texture = texture;
    }
}
