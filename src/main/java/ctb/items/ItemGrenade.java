package ctb.items;

import ctb.models.ModelBeardieBase;

import net.minecraft.item.Item;

/**
 * A hand grenade; smoke grenades are handed out singly to most classes.
 */
public class ItemGrenade extends Item {
    public final String resourceName;
    public final boolean smoke;
    /** The model read for it, shared with its renderer (RenderGrenadeItem). */
    public ModelBeardieBase model;

    public ItemGrenade(String resourceName, boolean smoke) {
        this.resourceName = resourceName;
        this.smoke = smoke;
        this.func_77625_d(16);
    }
}
