/*
 * Checks what GunBuilder produces in two ways: on guns registered when the game starts
 * (thompsoninline, avs36, hiPower), and on a gun built fresh through the createGun chain. Fire
 * modes, rates, delays and the balDamage table are compared element by element. The raw GunBuilder
 * constructor and setRPM then show how delays and rates are derived from each other.
 */
package ctb.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.items.GunBuilder.FireModes;
import net.minecraft.item.ItemStack;

class GunBuilderTest {
	@Test
	void builtGunsCarryTheirModesRatesDelaysDamageAndAmmo() {
		Game.start();
		ItemGun thompson = (ItemGun) CTB.thompsoninline;
		assertEquals(ItemGun.GunType.smg, thompson.gType);
		assertArrayEquals(new FireModes[] { FireModes.auto, FireModes.single }, thompson.stats.fireModes);
		assertArrayEquals(new float[] { 700f / 60f, 30f }, thompson.stats.rpm, 1e-5f);
		assertArrayEquals(new int[] { 2, 1 }, thompson.stats.delay);
		assertEquals(6f, thompson.stats.balDamage[0][0]);
		assertEquals(5f, thompson.stats.balDamage[1][0]);
		assertEquals(80f, thompson.stats.balDamage[1][1]);
		assertEquals(120f, thompson.stats.balDamage[2][1]);
		assertTrue(((ItemGun) CTB.avs36).hasBayonet);
		assertEquals(41, ((ItemSpecialGun) CTB.hiPower).kitID);

		// The largest magazine; an ammo type that is none of the gun's loads nothing
		assertEquals(30, thompson.getMaxAmmo());
		ItemStack stack = new ItemStack(thompson);
		thompson.createNBTData(stack);
		thompson.setAmmoType(stack, 25);
		assertNull(thompson.getAmmo(stack));
	}

	@Test
	void aBoltRifleReachesFartherAGunWithoutKitIsPlainAndDelaysGiveRpm() {
		ItemGun gun = GunBuilder.createGun("test_rifle", "Test Rifle", ItemGun.GunType.rifle)
				.addFireMode(FireModes.bolt, 50f).setDamage(30f, 28f, 26f).build();
		// A bolt rifle built with a damage of 30 gets balDamage[1][1] of 180, against 80 for the
		// thompson.
		assertEquals(180f, gun.stats.balDamage[1][1]);
		// No kit is given, so build returns a plain ItemGun rather than an ItemSpecialGun.
		assertFalse(gun instanceof ItemSpecialGun);

		// No rpm array is passed here; the constructor derives rpm from the delays, giving 10, 30
		// and 1 for delays 2, 1 and 20.
		GunBuilder stats = new GunBuilder(new float[] { 3f, 1f }, new FireModes[] { FireModes.auto, FireModes.single, FireModes.bolt }, new int[] { 2, 1, 20 }, null, 2f, true, 1.0);
		assertArrayEquals(new float[] { 10f, 30f, 1f }, stats.rpm);
		stats.setRPM(new float[] { 900f, 120f, 60f });
		// The expected delays fit 1200 divided by each rate, with the fraction cut off: 1200/900 =
		// 1.33 gives 1, 1200/120 = 10 and 1200/60 = 20.
		assertArrayEquals(new int[] { 1, 10, 20 }, stats.delay);
	}
}
