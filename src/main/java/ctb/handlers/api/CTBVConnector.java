package ctb.handlers.api;

import net.minecraft.entity.Entity;

/**
 * The way to the vehicles addon (mod id ctbv). Callers ask only when CTB.ctbvInstalled is set; the
 * addon's seats and vehicles are its own entities, under the package ctbv.
 */
public class CTBVConnector {
    /** True for a seat of one of the addon's vehicles. */
    public static boolean isSeat(Entity entity) {
        return entity.getClass().getName().startsWith("ctbv.") && entity.getClass().getSimpleName().contains("Seat");
    }

    /** True for one of the addon's vehicles. */
    public static boolean isVehicle(Entity entity) {
        return entity.getClass().getName().startsWith("ctbv.") && !isSeat(entity);
    }
}
