package ctb.items;

import net.minecraft.item.Item;

/**
 * A melee weapon with its reach in blocks. A bayonet names the guns it fixes to (guns); holdable
 * ones are also given in hand.
 */
public class ItemMelee extends Item {
    public final String resourceName;
    public final float range;
    public final boolean holdable;
    public final Item[] guns;

    public ItemMelee(String resourceName, float range, boolean holdable, Item... guns) {
        this.resourceName = resourceName;
        this.range = range;
        this.holdable = holdable;
        this.guns = guns;
        this.func_77625_d(1);
    }
}
