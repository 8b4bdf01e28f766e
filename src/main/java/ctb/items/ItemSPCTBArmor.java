package ctb.items;

import ctb.handlers.api.Kit;
import ctb.handlers.api.KitAPI;
import ctb.handlers.api.KitRegistry;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Uniform pieces sold with a kit: worn only by players who bought that kit or its pack.
 */
public class ItemSPCTBArmor {

    /** Asks the kit store, through KitAPI, whether the player bought the kit or the pack that holds it. */
    public static boolean ownedByPlayer(EntityPlayer player, int kitID) {
        ArrayList<Integer> owned = KitAPI.getKits(player.func_70005_c_());
        for (ArrayList<Kit> kits : KitRegistry.kits_per_side.values())
            for (Kit kit : kits)
                if (kit.id == kitID && owned.contains(kit.packID))
                    return true;
        return owned.contains(kitID);
    }
}
