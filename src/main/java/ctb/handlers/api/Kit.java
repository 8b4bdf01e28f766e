package ctb.handlers.api;

import net.minecraft.item.Item;

/**
 * A kit sold in the kit store: its id, the pack that holds it (owning the pack owns the kit), the
 * gun and sidearm it gives and the uniform it is worn with (helm may be null).
 */
public class Kit {
    public int id;
    public int packID;
    public Item gun;
    public Item sidearm;
    public Item helm;
    public Item shirt;
    public Item pants;
    public Item boots;

    public Kit(int id, int packID, Item gun, Item sidearm, Item helm, Item shirt, Item pants, Item boots) {
        this.id = id;
        this.packID = packID;
        this.gun = gun;
        this.sidearm = sidearm;
        this.helm = helm;
        this.shirt = shirt;
        this.pants = pants;
        this.boots = boots;
    }
}
