package ctb.items.food;

import ctb.items.CTB3DItem;

/**
 * A field ration, drawn by RenderRation from its texture name.
 */
public class ItemRation extends CTB3DItem {
    public ItemRation(String texture) {
        super(texture);
    }
}
