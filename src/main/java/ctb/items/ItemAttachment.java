package ctb.items;

import net.minecraft.item.Item;

/**
 * A gun attachment (sight, suppressor, grenade launcher, ...), stored on a gun stack by its
 * registry name under "rsightAttach", "barrelAttach", "gripAttach" or "stockAttach".
 */
public class ItemAttachment extends Item {
    public final String resourceName;
    public final boolean suppressor;
    /** The fire mode a grip adds to the gun, or null. */
    public GunBuilder.FireModes fMode;

    public ItemAttachment(String resourceName, boolean suppressor) {
        this.resourceName = resourceName;
        this.suppressor = suppressor;
        this.func_77625_d(1);
    }
}
