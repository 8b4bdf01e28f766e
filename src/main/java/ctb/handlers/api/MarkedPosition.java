package ctb.handlers.api;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A position a player marked for the players of his side.
 */
public class MarkedPosition {
    public double x;
    public double y;
    public double z;
    /** Who marked it: a player keeps one mark. */
    public EntityPlayer player;
    /** The side that sees it. */
    public int side;

    public MarkedPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
