package ctb.items;

import ctb.handlers.api.KitAPI;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Uniform pieces sold with a kit: worn only by players who bought that kit.
 */
public class ItemSPCTBArmor {

    /** Asks the kit store, through KitAPI, whether the player bought the kit. */
    public static boolean ownedByPlayer(EntityPlayer player, int kitID) {
        return KitAPI.getKits(player.func_70005_c_()).contains(kitID);
    }
}
