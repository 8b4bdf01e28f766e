package ctb.items;

import net.minecraft.item.Item;

/**
 * An item drawn with its own 3D model (Render3DItem): the model and texture are named by texture.
 */
public class CTB3DItem extends Item {
    private final String texture;

    public CTB3DItem(String texture) {
        this.texture = texture;
    }

    public String getTextureName() {
        return this.texture;
    }

    public String getModelName() {
        return this.texture;
    }

    /** The resource domain its model and texture are read from. */
    public String getResourceDomain() {
        return "ctb";
    }
}
