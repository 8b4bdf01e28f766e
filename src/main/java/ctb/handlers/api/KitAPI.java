package ctb.handlers.api;

import java.util.ArrayList;

import kitstore.KitStore;

/**
 * What the kit store says a player owns.
 */
public class KitAPI {
    /** The ids of the kits and packs the player bought. */
    public static ArrayList<Integer> getKits(String playerName) {
        return KitStore.ownedKits(playerName);
    }
}
