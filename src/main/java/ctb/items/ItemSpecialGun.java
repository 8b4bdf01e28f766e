package ctb.items;

import net.minecraft.item.Item;

/**
 * A gun that comes with a kit from the kit store (kitID); class loadouts give it without its
 * unlock level.
 */
public class ItemSpecialGun extends ItemGun {
    /** The same names as RenderTileEntities' copies, which that class compares in order. */
    public static String[] devs = {"PlayerOne", "PlayerTwo"};
    public static String[] headmins = {"PlayerOne", "PlayerTwo"};
    public static String[] usernames = {"PlayerThree", "PlayerFour", "PlayerFive", "PlayerSix", "PlayerSeven", "PlayerTwo", "PlayerEight", "PlayerOne", "PlayerNine", "PlayerTen"};

    public final int kitID;

    public ItemSpecialGun(String resourceName, GunBuilder stats, GunType type, Item[] ammos, double weight, String displayName, int kitID) {
        super(resourceName, stats, type, ammos, weight, displayName);
        this.kitID = kitID;
    }
}
