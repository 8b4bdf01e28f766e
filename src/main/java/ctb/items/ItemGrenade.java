package ctb.items;

import net.minecraft.item.Item;

/**
 * A hand grenade; smoke grenades are handed out singly to most classes.
 */
public class ItemGrenade extends Item {
    public final String resourceName;
    public final boolean smoke;

    public ItemGrenade(String resourceName, boolean smoke) {
        this.resourceName = resourceName;
        this.smoke = smoke;
        this.func_77625_d(16);
    }
}
