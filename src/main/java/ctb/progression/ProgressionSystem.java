/*
 * Fills static maps, keyed by nation name, with classes, sidearms, melee weapons, equipment,
 * uniforms and each nation's grenade. For every nation, loadClasses calls nation first, which
 * creates its lists and records its grenade. It then calls addClass for each class, which attaches
 * that grenade, and uniform for the kit uniforms at the end. All lists grow by appending, so the
 * order of calls in loadClasses fixes every index. getRiflemanLMGAmmo reads the finished class
 * lists.
 */
package ctb.progression;

import ctb.CTB;
import ctb.items.ItemGun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The loadouts of each nation, by the country names CTBDataHandler gives the sides: its classes in
 * the order players pick them (CTBPlayer.selClass), and the sidearms, melee weapons and equipment
 * its classes choose from (CTBPlayer's picks index them). loadClasses builds them from CTB's items.
 */
public class ProgressionSystem
{
	/**
	 * Filled by addClass in call order, so index 0 is the first class added, Rifleman for Germany.
	 */
	public static HashMap<String, ArrayList<CTB2Class>> classes = new HashMap<String, ArrayList<CTB2Class>>();
	/**
	 * Built from nation's varargs; a nation given none, such as USSR, maps to an empty list, not
	 * to null.
	 */
	public static HashMap<String, ArrayList<CTBClassGun>> sidearmList = new HashMap<String, ArrayList<CTBClassGun>>();
	/**
	 * Only USSR, Japan and Poland get an entry, put by loadClasses; for any other nation get
	 * returns null.
	 */
	public static HashMap<String, ArrayList<CTBClassItem>> melee = new HashMap<String, ArrayList<CTBClassItem>>();
	/**
	 * The same seven items in the same order for every nation, so an equipment index names the
	 * same item everywhere.
	 */
	public static HashMap<String, ArrayList<CTBClassItem>> equipment = new HashMap<String, ArrayList<CTBClassItem>>();
	/** Uniforms sold with kits (KitRegistry's), index 0 standing for the class's own. */
	public static HashMap<String, ArrayList<CTBClassArmor>> uniforms = new HashMap<String, ArrayList<CTBClassArmor>>();

	/** The grenade each class of the nation carries. */
	private static HashMap<String, Item> grenades = new HashMap<String, Item>();

	/**
	 * Needs CTB's gun fields already set, since gun casts each one to ItemGun and reads its ammo.
	 * Each nation call must also come before that nation's addClass calls, which look up its class
	 * list and grenade.
	 */
	public static void loadClasses()
	{
		// The third argument of gun is the unlock level: Germany's luger is open at level 0 and
		// the ppk at level 5.
		nation("Germany", CTB.stielGrenade, gun(CTB.luger, 1908, 0, 3), gun(CTB.ppk, 1931, 5, 3));
		// Rifleman unlocks the sturmgewehr at level 10, while Assault on the next line unlocks it
		// at level 5.
		addClass("Germany", "Rifleman", gun(CTB.gerat06h, 1944, 0, 4), gun(CTB.sturmgewehr, 1943, 10, 4)).addEquipment(new CTBClassItem(CTB.schies));
		addClass("Germany", "Assault", gun(CTB.mp40i, 1940, 0, 3), gun(CTB.sturmgewehr, 1943, 5, 4));
		addClass("Germany", "Medic", gun(CTB.mp40i, 1940, 0, 2));
		addClass("Germany", "Support", gun(CTB.fg42, 1942, 0, 5));
		addClass("Germany", "Technician", gun(CTB.m30Drilling, 1941, 0, 16));
		addClass("Germany", "Marksman", gun(CTB.fg42v1, 1942, 0, 3).setAttachments(CTB.zf4Scope, null, null, null));
		addClass("Germany", "Paratrooper", gun(CTB.fg42, 1942, 0, 4));
		// Tanker is Germany's eighth class, at index 7, and its panzer4 vehicle needs level 0.
		addClass("Germany", "Tanker", gun(CTB.mp40i, 1940, 0, 2)).addVehicle(new CTBClassVehicle("panzer4", 0));

		nation("US", CTB.fragGrenade, gun(CTB.fp45, 1942, 0, 10));
		addClass("US", "Rifleman", gun(CTB.m2carbine, 1944, 0, 4), gun(CTB.wm70, 1936, 10, 20));
		// Ammo counts pair with the gun's ammo array by position: thompsoninline with 3, 0 gets
		// three of its first ammo and none of its second.
		addClass("US", "Assault", gun(CTB.thompsoninline, 1928, 0, 3, 0), gun(CTB.greasegun, 1943, 5, 3).setAttachments(null, CTB.m3Supp, null, null));
		addClass("US", "Medic", gun(CTB.greasegun, 1943, 0, 2));
		addClass("US", "Support", gun(CTB.m2carbine, 1944, 0, 6));
		addClass("US", "Technician", gun(CTB.greasegun, 1943, 0, 3));
		addClass("US", "Marksman", gun(CTB.wm70, 1936, 0, 20).setAttachments(CTB.unertlScope, null, null, null));
		addClass("US", "Paratrooper", gun(CTB.thompsoninline, 1928, 0, 3, 0));
		addClass("US", "Tanker", gun(CTB.greasegun, 1943, 0, 2)).addVehicle(new CTBClassVehicle("sherman", 0));

		nation("USSR", CTB.rgdGrenade);
		// Put after the nation call, because nation creates no melee list.
		melee.put("USSR", new ArrayList<CTBClassItem>(Arrays.asList(new CTBClassItem(CTB.tokarevBayo))));
		// mosinSnow with 0, 6 gives no rounds of its first ammo and six of its second.
		addClass("USSR", "Rifleman", gun(CTB.mosinSnow, 1930, 0, 0, 6), gun(CTB.avs36, 1936, 5, 4));
		addClass("USSR", "Assault", gun(CTB.avtomat, 1916, 0, 4));
		addClass("USSR", "Medic", gun(CTB.avtomat, 1916, 0, 2));
		addClass("USSR", "Support", gun(CTB.avs36, 1936, 0, 5));
		addClass("USSR", "Technician", gun(CTB.avtomat, 1916, 0, 3));
		addClass("USSR", "Marksman", gun(CTB.mosinSnow, 1930, 0, 0, 5).setAttachments(CTB.pemScope, null, null, null));

		nation("Japan", CTB.type97Grenade);
		melee.put("Japan", new ArrayList<CTBClassItem>(Arrays.asList(new CTBClassItem(CTB.elitekatana), new CTBClassItem(CTB.ricepaddle))));
		addClass("Japan", "Rifleman", gun(CTB.type4jungle, 1944, 0, 0, 6)).addEquipment(new CTBClassItem(CTB.t2g));
		addClass("Japan", "Marksman", gun(CTB.type4jungle, 1944, 0, 0, 5).setAttachments(CTB.ari2x, null, null, null));

		nation("Volkssturm", CTB.stielGrenade);
		addClass("Volkssturm", "Rifleman", gun(CTB.rsc, 1917, 0, 6));
		addClass("Volkssturm", "Assault", gun(CTB.mp40i, 1940, 0, 2));

		nation("UK", CTB.millBomb);
		addClass("UK", "Rifleman", gun(CTB.m2carbine, 1944, 0, 4));
		addClass("UK", "Assault", gun(CTB.thompsoninline, 1928, 0, 3, 0), gun(CTB.stenmkvi, 1944, 5, 3));
		addClass("UK", "Support", gun(CTB.thompsoninline, 1928, 0, 4, 3));
		addClass("UK", "Medic", gun(CTB.stenmkvi, 1944, 0, 2));
		addClass("UK", "Specialist", gun(CTB.stenmkvi, 1944, 0, 3).setAttachments(null, CTB.stenSupp, null, null));
		addClass("UK", "Paratrooper", gun(CTB.stenmkvi, 1944, 0, 3));

		nation("Italy", CTB.srcm35);
		addClass("Italy", "Rifleman", gun(CTB.mosinSnow, 1930, 0, 0, 6));
		addClass("Italy", "Assault", gun(CTB.mp40i, 1940, 0, 3));
		addClass("Italy", "Medic", gun(CTB.mp40i, 1940, 0, 2));
		addClass("Italy", "Support", gun(CTB.mp40i, 1940, 0, 3));
		addClass("Italy", "Technician", gun(CTB.mp40i, 1940, 0, 2));

		nation("France", CTB.fragGrenade);
		addClass("France", "Rifleman", gun(CTB.rsc, 1917, 0, 6));
		addClass("France", "Assault", gun(CTB.thompsoninline, 1928, 0, 3, 0));
		addClass("France", "Support", gun(CTB.rscb, 1918, 0, 8));

		nation("Belgium", CTB.fragGrenade);
		addClass("Belgium", "Rifleman", gun(CTB.m2carbine, 1944, 0, 4));
		addClass("Belgium", "Assault", gun(CTB.stenmkvi, 1944, 0, 3));

		nation("Netherlands", CTB.fragGrenade, gun(CTB.luger, 1908, 0, 3));
		addClass("Netherlands", "Rifleman", gun(CTB.m2carbine, 1944, 0, 4));
		addClass("Netherlands", "Assault", gun(CTB.stenmkvi, 1944, 0, 3));
		addClass("Netherlands", "Support", gun(CTB.thompsoninline, 1928, 0, 4, 3));
		addClass("Netherlands", "Medic", gun(CTB.stenmkvi, 1944, 0, 2));

		nation("Greece", CTB.fragGrenade);
		addClass("Greece", "Rifleman", gun(CTB.m2carbine, 1944, 0, 4));
		addClass("Greece", "Assault", gun(CTB.stenmkvi, 1944, 0, 3));
		addClass("Greece", "Support", gun(CTB.thompsoninline, 1928, 0, 4, 3));

		// Norway lists fp45 as a sidearm like the US does, but gun builds a separate CTBClassGun
		// for it.
		nation("Norway", CTB.fragGrenade, gun(CTB.fp45, 1942, 0, 10));
		addClass("Norway", "Rifleman", gun(CTB.krag, 1894, 0, 30));
		addClass("Norway", "Support", gun(CTB.thompsoninline, 1928, 0, 4, 3));
		addClass("Norway", "Marksman", gun(CTB.krag, 1894, 0, 30).setAttachments(CTB.kragScope, null, null, null));

		nation("Romania", CTB.fragGrenade);
		addClass("Romania", "Rifleman", gun(CTB.mosinSnow, 1930, 0, 0, 6));
		addClass("Romania", "Assault", gun(CTB.mp40i, 1940, 0, 3));
		addClass("Romania", "Support", gun(CTB.avs36, 1936, 0, 5));

		nation("Poland", CTB.fragGrenade);
		melee.put("Poland", new ArrayList<CTBClassItem>(Arrays.asList(new CTBClassItem(CTB.tokarevBayo), new CTBClassItem(CTB.plance))));
		addClass("Poland", "Rifleman", gun(CTB.mosinSnow, 1930, 0, 0, 6));
		addClass("Poland", "Cavalry", gun(CTB.mosinSnow, 1930, 0, 0, 4));

		nation("Finland", CTB.fragGrenade, gun(CTB.luger, 1908, 0, 3));
		addClass("Finland", "Rifleman", gun(CTB.mosinSnow, 1930, 0, 0, 6));
		addClass("Finland", "Assault", gun(CTB.avtomat, 1916, 0, 3));
		addClass("Finland", "Support", gun(CTB.avs36, 1936, 0, 5));

		// One nation's uniform calls append in order. Germany's kit 1 lands at index 1, kit 2 at
		// index 2 and kit 3 at index 3, with index 0 null.
		uniform("Germany", 1, CTB.germanHelmFal, CTB.germanShirtFal, CTB.germanPantsFal, CTB.germanBoots);
		uniform("Germany", 2, CTB.germanHelm, CTB.germanLShirt, CTB.germanLPants, CTB.germanBoots);
		uniform("Germany", 3, CTB.germanM38Cap, CTB.germanShirtNCO, CTB.germanPants, CTB.germanBoots);
		// The index differs from kitID: US kit 10 sits at index 1 and kit 13 at index 4.
		uniform("US", 10, CTB.usHelm, CTB.usShirtNCO, CTB.usBPants, CTB.usBoots);
		uniform("US", 11, CTB.usHelmMar, CTB.usMarShirt, CTB.usPants, CTB.usBoots);
		uniform("US", 12, CTB.usHelmPara, CTB.usShirtPara, CTB.usPantsPara, CTB.usBootsPara);
		uniform("US", 13, CTB.usHelm, CTB.usShirt, CTB.usBPants, CTB.usBoots);
		uniform("USSR", 20, CTB.ushanka, CTB.ruShirtRi, CTB.ruPants, CTB.ruBoots);
		uniform("USSR", 21, CTB.ruHelm, CTB.ruShirt, CTB.ruPants, CTB.ruBoots);
		uniform("USSR", 22, CTB.ruHelmLate, CTB.ruShirtPPLate, CTB.ruPantsLate, CTB.ruBoots);
		uniform("Japan", 30, CTB.jaHelm, CTB.jaShirtRifleman, CTB.jaPants, CTB.jaBoots);
		uniform("UK", 41, CTB.britHelm, CTB.britShirt, CTB.britPants, CTB.britBoots);
		uniform("Norway", 50, CTB.noHelm, CTB.noShirtRi, CTB.noPants, CTB.noBoots);
	}

	/**
	 * A rifleman carries a magazine for his squad's machine gunner: one of the first ammunition of
	 * the nation's Support class's default gun; null where the nation has no Support class.
	 */
	public static ItemStack[] getRiflemanLMGAmmo(String nation)
	{
		// An unknown nation has no list and also gets null.
		ArrayList<CTB2Class> list = classes.get(nation);
		if (list != null)
		{
			for (CTB2Class clas : list)
			{
				// The first class named Support, in any letter case, is used. Japan, Volkssturm,
				// Belgium and Poland have none, so they get null.
				if (clas.name.equalsIgnoreCase("Support"))
				{
					// One item of the first ammo type, whatever ammoCount says; for Germany this
					// is the fg42's first ammo.
					return new ItemStack[] { new ItemStack(clas.defaultGun.getAmmo()[0]) };
				}
			}
		}
		return null;
	}

	/** A nation with its grenade and sidearms; every nation offers the same equipment. */
	private static void nation(String name, Item grenade, CTBClassGun... sidearms)
	{
		// Replaces any earlier lists for the nation, so calling nation again drops classes already
		// added to it.
		classes.put(name, new ArrayList<CTB2Class>());
		grenades.put(name, grenade);
		sidearmList.put(name, new ArrayList<CTBClassGun>(Arrays.asList(sidearms)));
		ArrayList<CTBClassItem> items = new ArrayList<CTBClassItem>();
		// A new list is built for each nation, so each nation owns its list even though the items
		// are the same.
		for (Item item : new Item[] { CTB.holster, CTB.magPouch, CTB.grenPouch, CTB.medPouch, CTB.medKit, CTB.bino, CTB.compassCTB })
		{
			items.add(new CTBClassItem(item));
		}
		equipment.put(name, items);
	}

	/** The nation's next class: its guns unlock at their levels, the first being its default. */
	private static CTB2Class addClass(String nation, String name, CTBClassGun... guns)
	{
		CTB2Class clas = new CTB2Class(name);
		for (CTBClassGun gun : guns)
		{
			// Each gun goes in under the level that gun() stored, for example the US greasegun for
			// Assault at level 5.
			clas.setGunUnlock(gun.getRequiredLevel(), gun);
		}
		// The grenade comes from the nation call. For a nation never passed to nation this is a
		// null item, and classes.get on the next line returns null.
		clas.addGrenade(new CTBClassItem(grenades.get(nation)));
		classes.get(nation).add(clas);
		return clas;
	}

	/** The nation's next uniform, sold with the kit; index 0 (null) stands for the class's own. */
	private static void uniform(String nation, int kitID, Item helmet, Item shirt, Item pants, Item boots)
	{
		CTBClassArmor armor = new CTBClassArmor();
		armor.kitID = kitID;
		armor.helmet = helmet;
		armor.shirt = shirt;
		armor.pants = pants;
		armor.boots = boots;
		// A nation's first uniform creates its list with null at index 0; later uniforms just
		// append.
		uniforms.computeIfAbsent(nation, n -> new ArrayList<CTBClassArmor>(Arrays.asList((CTBClassArmor)null))).add(armor);
	}

	/** A gun (or sidearm) given with ammoCount[i] of its ammo[i], unlocked at the level. */
	private static CTBClassGun gun(Item item, int year, int level, int... ammoCount)
	{
		// The cast requires a gun item; ammo is that gun's own ammo array, paired by position with
		// ammoCount.
		CTBClassGun gun = new CTBClassGun(item, year, ((ItemGun)item).ammo, ammoCount);
		// The level is stored on the gun so that addClass can read it back.
		gun.setRequiredLevel(level);
		return gun;
	}
}
