package ctb.handlers.api;

import ctb.progression.CTB2Class;
import ctb.progression.CTBClassVehicle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * The way to the vehicles addon (mod id ctb_vehicles), whose vehicles are entities it registers as
 * ctb_vehicles:<name>. Callers ask only when CTB.ctbvInstalled is set.
 */
public class CTBVConnector {
    /** Spawns the class's chosen vehicle at the player and seats him in it. */
    public static void spawnVehicleClass(EntityPlayerMP player, CTB2Class clas, int selVehicle) {
        if (selVehicle < 0 || selVehicle >= clas.getVehicleList().size()) {
            return;
        }
        CTBClassVehicle vehicle = clas.getVehicleList().get(selVehicle);
        Entity entity = EntityList.func_188429_b(new ResourceLocation("ctb_vehicles", vehicle.getName()), player.field_70170_p);
        if (entity != null) {
            entity.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
            player.field_70170_p.func_72838_d(entity);
            player.func_184220_m(entity);
        }
    }

    /**
     * Seats the player in the vehicle the squad mate rides: 1 when he got a seat, -1 when none is
     * free, 0 when the mate rides none.
     */
    public static int tryToSpawnOnVehicle(EntityPlayer target, EntityPlayerMP player) {
        Entity vehicle = target.func_184187_bx();
        if (vehicle == null) {
            return 0;
        }
        return player.func_184220_m(vehicle) ? 1 : -1;
    }

    /** True for a seat of one of the addon's vehicles: its entities are classes of its package ctb_vehicles. */
    public static boolean isSeat(Entity entity) {
        return entity.getClass().getName().startsWith("ctb_vehicles.") && entity.getClass().getSimpleName().contains("Seat");
    }

    /** True for one of the addon's vehicles. */
    public static boolean isVehicle(Entity entity) {
        return entity.getClass().getName().startsWith("ctb_vehicles.") && !isSeat(entity);
    }
}
