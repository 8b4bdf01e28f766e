/*
 * Checks CTB2Class on the German rifleman: its guns by unlock level, its default gun, its
 * equipment and grenades, and its helmet picks. It also checks, on a new class, that unlocks above
 * level 20 are left out and how the translation key is built.
 */
package ctb.progression;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;

class CTB2ClassTest {
	@Test
	void aNationsClassListsItsGunsByUnlockLevelItsEquipmentAndPicksClothesFromItsPools() {
		Game.start();
		CTB2Class rifleman = ProgressionSystem.classes.get("Germany").get(0);
		assertEquals("Rifleman", rifleman.name);
		assertEquals(List.of(CTB.gerat06h, CTB.sturmgewehr), rifleman.getGunList().stream().map(CTBClassGun::getItem).collect(Collectors.toList()));
		// Guns unlock at levels 0 and 10, so nothing unlocks at level 5 and getGunUnlock(5)
		// returns null.
		assertEquals(List.of(0, 10), rifleman.getGunList().stream().map(CTBClassGun::getRequiredLevel).collect(Collectors.toList()));
		assertSame(CTB.gerat06h, rifleman.defaultGun.getItem());
		assertNull(rifleman.getGunUnlock(5));
		assertSame(CTB.schies, rifleman.getEquipment().get(0).getItem());
		assertSame(CTB.stielGrenade, rifleman.getGrenades().get(0).getItem());

		// CTB fills no clothing pool: a pick from an empty one fails
		assertThrows(IllegalArgumentException.class, () -> rifleman.getHelmet(new Random(0)));
		// The class comes from the shared ProgressionSystem.classes, so the added helmets are
		// cleared in finally to keep later tests from seeing them.
		rifleman.helmets.addAll(List.of(CTB.germanHelm, CTB.fedora));
		try {
			assertTrue(rifleman.helmets.contains(rifleman.getHelmet(new Random(0))));
		} finally {
			rifleman.helmets.clear();
		}
	}

	@Test
	void levelsPastTwentyNeverAppearAndTheTranslatedNameDropsSlashesAndSpaces() {
		CTB2Class clas = new CTB2Class("Anti Tank/Rifleman");
		CTBClassGun rifle = new CTBClassGun(), sniper = new CTBClassGun(), late = new CTBClassGun();
		// The default gun is listed first even though it is set after the level-20 gun, and the
		// level-21 gun is not listed.
		clas.setGunUnlock(20, sniper);
		clas.setDefaultGun(rifle);
		clas.setGunUnlock(21, late);

		assertEquals(List.of(rifle, sniper), clas.getGunList());
		// The name is lower-cased, its space becomes an underscore and its slash is removed: "Anti
		// Tank/Rifleman" gives "anti_tankrifleman" inside "ctb.class_" and ".name".
		assertEquals("ctb.class_anti_tankrifleman.name", clas.getTranslatedName());
	}
}
