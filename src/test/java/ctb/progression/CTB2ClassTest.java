package ctb.progression;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CTB2ClassTest {
	@Test
	void gunListHoldsUnlocksOfLevelsZeroToTwentyInOrder() {
		CTB2Class clas = new CTB2Class("Anti Tank/Rifleman");
		CTBClassGun rifle = new CTBClassGun(), smg = new CTBClassGun(), sniper = new CTBClassGun(), late = new CTBClassGun();
		clas.setGunUnlock(20, sniper);
		clas.setGunUnlock(5, smg);
		clas.setDefaultGun(rifle);
		clas.setGunUnlock(21, late);

		assertSame(rifle, clas.defaultGun);
		assertEquals(java.util.List.of(rifle, smg, sniper), clas.getGunList());
		assertEquals(5, smg.getRequiredLevel());
		assertNull(clas.getGunUnlock(3));
		assertEquals("ctb.class_anti_tankrifleman.name", clas.getTranslatedName());
	}
}
