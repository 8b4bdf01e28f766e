/*
 * Checks which of the killer's items a KillFeedItem keeps as its icon stack. The sturmgewehr, t2g,
 * stielGrenade and an item registered under CTB_Vehicles are kept. An elitekatana, a bandage or a
 * null item leave item null.
 */
package ctb.handlers.gamemodes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;

class KillFeedItemTest {
	@Test
	void entryKeepsTheKillersItemAsIconOnlyForGunsAttachmentsGrenadesAndVehicleItems() {
		Game.start();
		DamageSource shot = new DamageSource("player");
		KillFeedItem entry = new KillFeedItem("Kira", "Ray", 2, 1, CTB.sturmgewehr, shot, false);
		assertSame(CTB.sturmgewehr, entry.item.func_77973_b());

		assertNotNull(new KillFeedItem("a", "b", 1, 2, CTB.t2g, shot, false).item);
		assertNotNull(new KillFeedItem("a", "b", 1, 2, CTB.stielGrenade, shot, false).item);
		// A plain item is given a CTB_Vehicles registry name, so its namespace alone decides that
		// it is kept.
		Item jeep = new Item().setRegistryName("CTB_Vehicles:jeep");
		assertNotNull(new KillFeedItem("a", "b", 1, 2, jeep, shot, false).item);
		assertNull(new KillFeedItem("a", "b", 1, 2, CTB.elitekatana, shot, false).item);
		assertNull(new KillFeedItem("a", "b", 1, 2, CTB.bandage, shot, false).item);
		assertNull(new KillFeedItem("a", "b", 1, 2, null, shot, false).item);
	}
}
