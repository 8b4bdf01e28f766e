package ctb.items;

import kitstore.KitStore;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * A uniform piece sold with a kit (kitID): worn only by players who bought that kit.
 */
public class ItemSPCTBArmor extends ItemCTBArmor {
    public final int kitID;

    public ItemSPCTBArmor(String texture, EntityEquipmentSlot slot, int kitID) {
        super(texture, slot);
        this.kitID = kitID;
    }

    /** Asks the kit store whether the player bought the kit. */
    public static boolean ownedByPlayer(EntityPlayer player, int kitID) {
        return KitStore.ownedKits(player.func_70005_c_()).contains(kitID);
    }
}
