package ctb.items;

/**
 * A drink, such as a canteen cup; drawn larger than other 3D items.
 */
public class ItemDrinkable extends CTB3DItem {
    public ItemDrinkable(String texture) {
        super(texture);
    }
}
