/*
 * Builds each item of the mod at load time and keeps it in a static field of CTB, in CTB.itemList,
 * or both. Ammunition is made first into locals, so the guns and ammo boxes get the very same Item
 * instances. Guns then come from GunBuilder chains, and the bayonet takes two guns that are
 * already built, so the order of the blocks matters. Most entries go through item(), which names
 * the item with named() and appends it to CTB.itemList. gun() and plain() append without named(),
 * armbands are named but not appended, and armor() also puts the piece in CTB.tabarmor.
 */
package ctb.loading;

import static net.minecraft.inventory.EntityEquipmentSlot.*;

import ctb.CTB;
import ctb.items.AmmoType;
import ctb.items.CTB3DItem;
import ctb.items.CTBItem;
import ctb.items.GunBuilder;
import ctb.items.GunBuilder.FireModes;
import ctb.items.ItemAmmo;
import ctb.items.ItemAmmoBox;
import ctb.items.ItemArmband;
import ctb.items.ItemAttachment;
import ctb.items.ItemCTBArmor;
import ctb.items.ItemDrinkable;
import ctb.items.ItemGrenade;
import ctb.items.ItemGun;
import ctb.items.ItemGun.GunType;
import ctb.items.ItemMelee;
import ctb.items.food.ItemRation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Creates the mod's items into CTB's fields and lists each in CTB.itemList (armbands list
 * themselves): guns through GunBuilder with their ammunition, attachments, melee weapons,
 * grenades, food, equipment, ammo boxes, armbands and uniforms, and the two creative tabs.
 */
public class ItemLoader
{
	public static void loadItems()
	{
		// The tabs are created before any item because armor() reads CTB.tabarmor while each
		// uniform piece is made. If the uniforms were made first, they would be handed a null tab.
		CTB.tabprops = new CreativeTabs("ctb_props")
		{
			// The stack the props tab shows as its icon, built anew on each call.
			public ItemStack func_78016_d()
			{
				// CTB.wirecutters is read when this method runs, not when the tab is created, so
				// it can be assigned further down in the equipment block. If the icon were asked
				// for before loadItems reached that block, the field would still be null.
				return new ItemStack(CTB.wirecutters);
			}
		};
		CTB.tabarmor = new CreativeTabs("ctb_armor")
		{
			public ItemStack func_78016_d()
			{
				// As with the props tab, CTB.germanHelm is read at call time and is assigned only
				// in the uniforms block below.
				return new ItemStack(CTB.germanHelm);
			}
		};

		//Ammunition
		Item carbineMag = ammo("carbinemag", AmmoType.mag, 30, 4), greasegunMag = ammo("greasegunmag", AmmoType.mag, 30, 4);
		// Each ammo() call passes the type, capacity and stack size to ItemAmmo, and the name is
		// applied afterwards by item(). For example, ("thompsonmag30", mag, 30, 3) gives
		// ItemAmmo(mag, 30, 3) with registry name "thompsonmag30". The 20-round and 30-round
		// magazines are two separate items, both handed to the Thompson below.
		Item thompsonMag20 = ammo("thompsonmag20", AmmoType.mag, 20, 4), thompsonMag30 = ammo("thompsonmag30", AmmoType.mag, 30, 3);
		Item fp45Round = ammo("fp45round", AmmoType.bullet, 1, 10), hiPowerMag = ammo("hipowermag", AmmoType.mag, 13, 5);
		Item lugerMag = ammo("lugermag", AmmoType.mag, 8, 5), ppkMag = ammo("ppkmag", AmmoType.mag, 7, 5);
		Item mp40Mag = ammo("mp40mag", AmmoType.mag, 32, 3), stenMag = ammo("stenmag", AmmoType.mag, 32, 3);
		// mosinRound is a bullet with capacity 5 and mosinClip an sclip with capacity 5. Both go
		// to mosinSnow's addAmmo, and mosinRound is also the content of an ammo box below.
		Item mosinRound = ammo("mosinround", AmmoType.bullet, 5, 30), mosinClip = ammo("mosinclip", AmmoType.sclip, 5, 8);
		Item avsMag = ammo("avsmag", AmmoType.mag, 15, 4), avtomatMag = ammo("avtomatmag", AmmoType.mag, 25, 4);
		Item kragRound = ammo("kraground", AmmoType.bullet, 5, 30), springfieldRound = ammo("springfieldround", AmmoType.bullet, 5, 30);
		Item arisakaRound = ammo("arisakaround", AmmoType.bullet, 10, 30), arisakaClip = ammo("arisakaclip", AmmoType.sclip, 5, 8);
		Item fg42Mag = ammo("fg42mag", AmmoType.mag, 20, 4), stgMag = ammo("stgmag", AmmoType.mag, 30, 3);
		// lebelClip is shared by both RSC rifles. shell16 has type bullet and capacity 2, and it
		// is used only by the M30 Drilling, the one shotgun here.
		Item lebelClip = ammo("lebelclip", AmmoType.sclip, 5, 8), shell16 = ammo("shell16", AmmoType.bullet, 2, 16);
		// mmR74 is the only ammunition stored in a CTB field. The other rounds and magazines are
		// locals, so only this method's guns and ammo boxes can reach them.
		CTB.mmR74 = ammo("mmr74", AmmoType.bullet, 1, 16);

		//Guns
		CTB.avs36 = gun(GunBuilder.createGun("avs36", "AVS-36", GunType.rifle).addAmmo(avsMag).addFireMode(FireModes.auto, 800f).addFireMode(FireModes.single).setDamage(22f, 20f, 18f).setRecoil(6f, 1.2f).setAccuracy(3).setJamChance(8).setLength(1.26).setWeight(4.4).setHasBayonet());
		CTB.avtomat = gun(GunBuilder.createGun("avtomat", "Fedorov Avtomat", GunType.rifle).addAmmo(avtomatMag).addFireMode(FireModes.auto, 600f).addFireMode(FireModes.single).setDamage(18f, 16f, 14f).setRecoil(5f, 1f).setAccuracy(3).setJamChance(10).setLength(1.05).setWeight(4.4).setHasBayonet());
		// fg42 and fg42v1 take the same fg42Mag instance and the same damage, recoil and fire
		// modes. Only length and weight differ, here and on the next line.
		CTB.fg42 = gun(GunBuilder.createGun("fg42", "FG-42", GunType.rifle).addAmmo(fg42Mag).addFireMode(FireModes.auto, 900f).addFireMode(FireModes.single).setDamage(24f, 22f, 20f).setRecoil(6.5f, 1.4f).setAccuracy(3).setLength(0.98).setWeight(4.9));
		CTB.fg42v1 = gun(GunBuilder.createGun("fg42v1", "FG-42 Type 1", GunType.rifle).addAmmo(fg42Mag).addFireMode(FireModes.auto, 900f).addFireMode(FireModes.single).setDamage(24f, 22f, 20f).setRecoil(6.5f, 1.4f).setAccuracy(3).setLength(0.94).setWeight(4.2));
		CTB.fp45 = gun(GunBuilder.createGun("fp45", "FP-45 Liberator", GunType.pistol).addAmmo(fp45Round).addFireMode(FireModes.single).setDamage(15f, 10f, 6f).setRecoil(9f, 2f).setAccuracy(8).setLength(0.14).setWeight(0.45));
		// The Gerat 06H shares stgMag with the StG 44 below; its auto rate is 450f against the
		// StG's 550f.
		CTB.gerat06h = gun(GunBuilder.createGun("gerat06h", "Gerat 06H", GunType.rifle).addAmmo(stgMag).addFireMode(FireModes.auto, 450f).addFireMode(FireModes.single).setDamage(17f, 15f, 13f).setRecoil(4.5f, 0.9f).setAccuracy(3).setLength(0.90).setWeight(4.0));
		CTB.greasegun = gun(GunBuilder.createGun("greasegun", "M3 Grease Gun", GunType.smg).addAmmo(greasegunMag).addFireMode(FireModes.auto, 450f).setDamage(6f, 5f, 4f).setRecoil(3f, 0.5f).setAccuracy(4).setLength(0.76).setWeight(3.7));
		// setKitID is called on this gun alone in the whole list.
		CTB.hiPower = gun(GunBuilder.createGun("hipower", "Browning Hi-Power", GunType.pistol).addAmmo(hiPowerMag).addFireMode(FireModes.single).setDamage(13f, 10f, 7f).setRecoil(5f, 0.6f).setAccuracy(4).setLength(0.2).setWeight(1.0).setKitID(41));
		// Bolt-action guns pass 50f as the mode's second argument, unlike the auto values of 450f
		// to 900f above.
		CTB.krag = gun(GunBuilder.createGun("krag", "Krag-Jorgensen", GunType.rifle).addAmmo(kragRound).addFireMode(FireModes.bolt, 50f).setDamage(30f, 28f, 26f).setRecoil(9f, 1f).setAccuracy(1).setLength(1.25).setWeight(4.2));
		CTB.luger = gun(GunBuilder.createGun("luger", "Luger P08", GunType.pistol).addAmmo(lugerMag).addFireMode(FireModes.single).setDamage(13f, 10f, 7f).setRecoil(5f, 0.6f).setAccuracy(4).setJamChance(5).setLength(0.22).setWeight(0.87));
		CTB.m2carbine = gun(GunBuilder.createGun("m2carbine", "M2 Carbine", GunType.rifle).addAmmo(carbineMag).addFireMode(FireModes.auto, 750f).addFireMode(FireModes.single).setDamage(14f, 12f, 10f).setRecoil(3.5f, 0.8f).setAccuracy(3).setLength(0.9).setWeight(2.5));
		CTB.m30Drilling = gun(GunBuilder.createGun("m30drilling", "M30 Drilling", GunType.shotgun).addAmmo(shell16).addFireMode(FireModes.single).setDamage(8f, 4f, 1f).setRecoil(10f, 2f).setAccuracy(10).setLength(1.1).setWeight(3.3));
		// Passing the single round and the clip in one addAmmo call gives the gun two ammunition
		// items. The same holds for the Thompson's two magazines and the Type 4's round and clip.
		CTB.mosinSnow = gun(GunBuilder.createGun("mosinsnow", "Mosin-Nagant (Winter)", GunType.rifle).addAmmo(mosinRound, mosinClip).addFireMode(FireModes.bolt, 50f).setDamage(30f, 28f, 26f).setRecoil(9f, 1f).setAccuracy(1).setLength(1.23).setWeight(4.0));
		CTB.mp40i = gun(GunBuilder.createGun("mp40i", "MP 40/I", GunType.smg).addAmmo(mp40Mag).addFireMode(FireModes.auto, 500f).setDamage(6f, 5f, 4f).setRecoil(3f, 0.5f).setAccuracy(4).setLength(0.83).setWeight(4.7));
		CTB.ppk = gun(GunBuilder.createGun("ppk", "Walther PPK", GunType.pistol).addAmmo(ppkMag).addFireMode(FireModes.single).setDamage(11f, 8f, 5f).setRecoil(4f, 0.5f).setAccuracy(4).setLength(0.15).setWeight(0.59));
		// RSC 1917 and RSC 1918 share lebelClip, damage and recoil. They differ only in jam chance
		// (12 against 10), length and weight.
		CTB.rsc = gun(GunBuilder.createGun("rsc", "RSC 1917", GunType.rifle).addAmmo(lebelClip).addFireMode(FireModes.single).setDamage(28f, 26f, 24f).setRecoil(8f, 1.2f).setAccuracy(2).setJamChance(12).setLength(1.33).setWeight(5.2));
		CTB.rscb = gun(GunBuilder.createGun("rscb", "RSC 1918", GunType.rifle).addAmmo(lebelClip).addFireMode(FireModes.single).setDamage(28f, 26f, 24f).setRecoil(8f, 1.2f).setAccuracy(2).setJamChance(10).setLength(1.1).setWeight(4.8));
		CTB.stenmkvi = gun(GunBuilder.createGun("stenmkvi", "Sten Mk VI", GunType.smg).addAmmo(stenMag).addFireMode(FireModes.auto, 475f).setDamage(5f, 4f, 3f).setRecoil(2.5f, 0.4f).setAccuracy(5).setLength(0.9).setWeight(4.5));
		CTB.sturmgewehr = gun(GunBuilder.createGun("sturmgewehr", "StG 44", GunType.rifle).addAmmo(stgMag).addFireMode(FireModes.auto, 550f).addFireMode(FireModes.single).setDamage(17f, 15f, 13f).setRecoil(4.5f, 0.9f).setAccuracy(3).setLength(0.94).setWeight(4.6));
		CTB.thompsoninline = gun(GunBuilder.createGun("thompsoninline", "Thompson M1928", GunType.smg).addAmmo(thompsonMag20, thompsonMag30).addFireMode(FireModes.auto, 700f).addFireMode(FireModes.single).setDamage(6f, 5f, 4f).setRecoil(3.5f, 0.6f).setAccuracy(4).setLength(0.85).setWeight(4.9));
		CTB.type4jungle = gun(GunBuilder.createGun("type4jungle", "Type 4 Jungle Rifle", GunType.rifle).addAmmo(arisakaRound, arisakaClip).addFireMode(FireModes.single).setDamage(28f, 26f, 24f).setRecoil(7f, 1f).setAccuracy(2).setJamChance(6).setLength(1.07).setWeight(4.1));
		CTB.wm70 = gun(GunBuilder.createGun("wm70", "Winchester Model 70", GunType.rifle).addAmmo(springfieldRound).addFireMode(FireModes.bolt, 50f).setDamage(32f, 30f, 28f).setRecoil(9f, 1f).setAccuracy(1).setLength(1.12).setWeight(3.6));

		//Attachments
		CTB.ari2x = item(new ItemAttachment("ari2x", false), "ari2x");
		CTB.kragScope = item(new ItemAttachment("kragscope", false), "kragscope");
		CTB.pemScope = item(new ItemAttachment("pemscope", false), "pemscope");
		CTB.t3Scope = item(new ItemAttachment("t3scope", false), "t3scope");
		CTB.unertlScope = item(new ItemAttachment("unertl", false), "unertl");
		CTB.vampirScope = item(new ItemAttachment("vampirscope", false), "vampirscope");
		CTB.zf4Scope = item(new ItemAttachment("zf4", false), "zf4");
		CTB.m3Supp = item(new ItemAttachment("m3supp", true), "m3supp");
		CTB.stenSupp = item(new ItemAttachment("stensupp", true), "stensupp");
		CTB.schies = item(new ItemAttachment("schies", false), "schies");
		CTB.t2g = item(new ItemAttachment("t2g", false), "t2g");

		//Melee
		CTB.elitekatana = item(new ItemMelee("elitekatana", 3f, true), "elitekatana");
		CTB.plance = item(new ItemMelee("plance", 4.5f, true), "plance");
		CTB.ricepaddle = item(new ItemMelee("ricepaddle", 2.5f, true), "ricepaddle");
		// The bayonet receives CTB.avs36 and CTB.avtomat, the two guns built with setHasBayonet().
		// It has to come after the guns block, because before it those static fields are still
		// null.
		CTB.tokarevBayo = item(new ItemMelee("tokarevbayo", 2f, true, CTB.avs36, CTB.avtomat), "tokarevbayo");

		//Grenades
		CTB.fragGrenade = item(new ItemGrenade("frag", false), "frag");
		CTB.stielGrenade = item(new ItemGrenade("stielhandgranate", false), "stielhandgranate");
		CTB.type97Grenade = item(new ItemGrenade("type97", false), "type97");
		CTB.millBomb = item(new ItemGrenade("millsbomb", false), "millsbomb");
		CTB.srcm35 = item(new ItemGrenade("srcm35", false), "srcm35");
		CTB.rgdGrenade = item(new ItemGrenade("rgd33", false), "rgd33");

		//Food
		CTB.cannedHamAndEggs = item(new ItemRation("cannedhamandeggs"), "cannedhamandeggs");
		CTB.cannedLuncheon = item(new ItemRation("cannedluncheon"), "cannedluncheon");
		CTB.kRationBreakfast = item(new ItemRation("krationbreakfast"), "krationbreakfast");
		CTB.kRationDinner = item(new ItemRation("krationdinner"), "krationdinner");
		CTB.canteenCup = item(new ItemDrinkable("canteencup"), "canteencup");
		CTB.canteenCupCoffee = item(new ItemDrinkable("canteencupcoffee"), "canteencupcoffee");

		//Equipment and tools
		CTB.bandage = plain("bandage");
		CTB.morphine = plain("morphine");
		CTB.medKit = plain("medkit");
		CTB.holster = plain("holster");
		CTB.magPouch = plain("magpouch");
		CTB.grenPouch = plain("grenpouch");
		CTB.medPouch = plain("medpouch");
		CTB.bino = plain("bino");
		CTB.binocsUS = plain("binocsus");
		CTB.compassCTB = plain("compass");
		CTB.wirecutters = plain("wirecutters");
		CTB.parachute = plain("parachute");
		CTB.panzerfaust = plain("panzerfaust");

		//Ammo boxes
		item(new ItemAmmoBox(arisakaRound, 30, "ammobox"), "ammobox_arisaka");
		item(new ItemAmmoBox(mosinRound, 30, "ammobox"), "ammobox_mosin");

		//Armbands
		named(new ItemArmband("armband_medic", "armband_medic", "armband"), "armband_medic");
		named(new ItemArmband("armband_volkssturm", "armband_volkssturm", "armband"), "armband_volkssturm");

		//Uniforms
		CTB.usHelmMar = armor("ushelmmar", HEAD);
		CTB.usHelm = armor("ushelm", HEAD);
		CTB.usPants = armor("uspants", LEGS);
		CTB.usBPants = armor("usbpants", LEGS);
		CTB.usBoots = armor("usboots", FEET);
		CTB.usMarRi = armor("usmarri", CHEST);
		CTB.usShirtRi = armor("usshirtri", CHEST);
		CTB.usMarNCO = armor("usmarnco", CHEST);
		CTB.usShirtNCO = armor("usshirtnco", CHEST);
		CTB.usMarSupport = armor("usmarsupport", CHEST);
		CTB.usShirtSupport = armor("usshirtsupport", CHEST);
		CTB.usHelmPara = armor("ushelmpara", HEAD);
		CTB.usShirtPara = armor("usshirtpara", CHEST);
		CTB.usPantsPara = armor("uspantspara", LEGS);
		CTB.usBootsPara = armor("usbootspara", FEET);
		CTB.usMarShirt = armor("usmarshirt", CHEST);
		CTB.usShirt = armor("usshirt", CHEST);
		CTB.itHelmPith = armor("ithelmpith", HEAD);
		CTB.itTunicRiTrop = armor("ittunicritrop", CHEST);
		CTB.itTunicAsTrop = armor("ittunicastrop", CHEST);
		CTB.itFieldcapTrop = armor("itfieldcaptrop", HEAD);
		CTB.itTunicTrop = armor("ittunictrop", CHEST);
		CTB.itTunicSuTrop = armor("ittunicsutrop", CHEST);
		CTB.itPantsTrop = armor("itpantstrop", LEGS);
		CTB.itHelm = armor("ithelm", HEAD);
		CTB.itTunicRi = armor("ittunicri", CHEST);
		CTB.itTunicAs = armor("ittunicas", CHEST);
		CTB.itFieldcap = armor("itfieldcap", HEAD);
		CTB.itTunic = armor("ittunic", CHEST);
		CTB.itTunicSu = armor("ittunicsu", CHEST);
		CTB.itPants = armor("itpants", LEGS);
		CTB.itBoots = armor("itboots", FEET);
		CTB.auCapBrown = armor("aucapbrown", HEAD);
		CTB.ukTunicKD = armor("uktunickd", CHEST);
		CTB.ukTunicRiKD = armor("uktunicrikd", CHEST);
		CTB.ukShorts = armor("ukshorts", LEGS);
		CTB.britShirt = armor("britshirt", CHEST);
		CTB.britShirtRi = armor("britshirtri", CHEST);
		CTB.britPants = armor("britpants", LEGS);
		CTB.britHelmPara = armor("brithelmpara", HEAD);
		CTB.britShirtPara = armor("britshirtpara", CHEST);
		CTB.britPantsPara = armor("britpantspara", LEGS);
		CTB.britBoots = armor("britboots", FEET);
		CTB.canHelm = armor("canhelm", HEAD);
		CTB.canShirt = armor("canshirt", CHEST);
		CTB.canShirtRi = armor("canshirtri", CHEST);
		CTB.canPants = armor("canpants", LEGS);
		CTB.britHelm = armor("brithelm", HEAD);
		CTB.frAdrian = armor("fradrian", HEAD);
		CTB.frRifleman = armor("frrifleman", CHEST);
		CTB.frSupport = armor("frsupport", CHEST);
		CTB.frTunic = armor("frtunic", CHEST);
		CTB.frPants = armor("frpants", LEGS);
		CTB.frBoots = armor("frboots", FEET);
		CTB.beHelm = armor("behelm", HEAD);
		CTB.beRifleman = armor("berifleman", CHEST);
		CTB.beTunic = armor("betunic", CHEST);
		CTB.bePants = armor("bepants", LEGS);
		CTB.beBoots = armor("beboots", FEET);
		CTB.neCap = armor("necap", HEAD);
		CTB.neHelm = armor("nehelm", HEAD);
		CTB.neRifleman = armor("nerifleman", CHEST);
		CTB.neSupport = armor("nesupport", CHEST);
		CTB.neTunic = armor("netunic", CHEST);
		CTB.nePants = armor("nepants", LEGS);
		CTB.neBoots = armor("neboots", FEET);
		CTB.greHelm = armor("grehelm", HEAD);
		CTB.greTunicRi = armor("gretunicri", CHEST);
		CTB.greTunicSup = armor("gretunicsup", CHEST);
		CTB.greTunic = armor("gretunic", CHEST);
		CTB.grePants = armor("grepants", LEGS);
		CTB.greBoots = armor("greboots", FEET);
		CTB.noHelm = armor("nohelm", HEAD);
		CTB.noCap = armor("nocap", HEAD);
		CTB.noShirtRi = armor("noshirtri", CHEST);
		CTB.noHelmLion = armor("nohelmlion", HEAD);
		CTB.noShirtSu = armor("noshirtsu", CHEST);
		CTB.noShirt = armor("noshirt", CHEST);
		CTB.noPants = armor("nopants", LEGS);
		CTB.noBoots = armor("noboots", FEET);
		CTB.roCap = armor("rocap", HEAD);
		CTB.roHelm = armor("rohelm", HEAD);
		CTB.roShirtRi = armor("roshirtri", CHEST);
		CTB.roShirt = armor("roshirt", CHEST);
		CTB.roPants = armor("ropants", LEGS);
		CTB.roBoots = armor("roboots", FEET);
		CTB.poHelm = armor("pohelm", HEAD);
		CTB.poShirtRi = armor("poshirtri", CHEST);
		CTB.poShirt = armor("poshirt", CHEST);
		CTB.poPants = armor("popants", LEGS);
		CTB.poBoots = armor("poboots", FEET);
		CTB.stalhelmAK = armor("stalhelmak", HEAD);
		CTB.m43riflemanAK = armor("m43riflemanak", CHEST);
		CTB.m43ncoAK = armor("m43ncoak", CHEST);
		CTB.m43supportAK = armor("m43supportak", CHEST);
		CTB.m43feldbluseAK = armor("m43feldbluseak", CHEST);
		CTB.gePantsAK = armor("gepantsak", LEGS);
		CTB.germanBoots = armor("germanboots", FEET);
		CTB.germanCapAK = armor("germancapak", HEAD);
		CTB.germanHelm = armor("germanhelm", HEAD);
		CTB.germanShirtRifleman = armor("germanshirtrifleman", CHEST);
		CTB.germanShirtNCO = armor("germanshirtnco", CHEST);
		CTB.germanShirtSupport = armor("germanshirtsupport", CHEST);
		CTB.germanShirt = armor("germanshirt", CHEST);
		CTB.germanPants = armor("germanpants", LEGS);
		CTB.germanLShirtRifleman = armor("germanlshirtrifleman", CHEST);
		CTB.germanLShirtNCO = armor("germanlshirtnco", CHEST);
		CTB.germanLShirtSupport = armor("germanlshirtsupport", CHEST);
		CTB.germanLShirt = armor("germanlshirt", CHEST);
		CTB.germanLPants = armor("germanlpants", LEGS);
		CTB.germanLCap = armor("germanlcap", HEAD);
		CTB.germanM38Cap = armor("germanm38cap", HEAD);
		CTB.germanHelmFal = armor("germanhelmfal", HEAD);
		CTB.germanShirtFal = armor("germanshirtfal", CHEST);
		CTB.germanPantsFal = armor("germanpantsfal", LEGS);
		CTB.finCap = armor("fincap", HEAD);
		CTB.finHelm = armor("finhelm", HEAD);
		CTB.finShirtRi = armor("finshirtri", CHEST);
		CTB.finShirt = armor("finshirt", CHEST);
		CTB.finPants = armor("finpants", LEGS);
		CTB.finBoots = armor("finboots", FEET);
		CTB.jaHelm = armor("jahelm", HEAD);
		CTB.jaShirtRifleman = armor("jashirtrifleman", CHEST);
		CTB.jaCap = armor("jacap", HEAD);
		CTB.jaShirtSMG = armor("jashirtsmg", CHEST);
		CTB.jaShirt = armor("jashirt", CHEST);
		CTB.jaPants = armor("japants", LEGS);
		CTB.jaBoots = armor("jaboots", FEET);
		CTB.ruHelmLate = armor("ruhelmlate", HEAD);
		CTB.ruHelm = armor("ruhelm", HEAD);
		CTB.ushankaOp = armor("ushankaop", HEAD);
		CTB.ushanka = armor("ushanka", HEAD);
		CTB.ruShirtRiLate = armor("rushirtrilate", CHEST);
		CTB.ruShirtPPLate = armor("rushirtpplate", CHEST);
		CTB.ruShirtSuLate = armor("rushirtsulate", CHEST);
		CTB.ruShirtLate = armor("rushirtlate", CHEST);
		CTB.ruPantsLate = armor("rupantslate", LEGS);
		CTB.ruShirtRi = armor("rushirtri", CHEST);
		CTB.ruShirtPP = armor("rushirtpp", CHEST);
		CTB.ruShirtSu = armor("rushirtsu", CHEST);
		CTB.ruShirt = armor("rushirt", CHEST);
		CTB.ruPants = armor("rupants", LEGS);
		CTB.ruPilotka = armor("rupilotka", HEAD);
		CTB.ruBoots = armor("ruboots", FEET);
		CTB.vsShirt = armor("vsshirt", CHEST);
		CTB.vsShirtG = armor("vsshirtg", CHEST);
		CTB.vsJ1 = armor("vsj1", CHEST);
		CTB.vsJ1Black = armor("vsj1black", CHEST);
		CTB.vsJ1DGray = armor("vsj1dgray", CHEST);
		CTB.vsJ1Gray = armor("vsj1gray", CHEST);
		CTB.vsJ2 = armor("vsj2", CHEST);
		CTB.vsJ2Black = armor("vsj2black", CHEST);
		CTB.vsJ2DGray = armor("vsj2dgray", CHEST);
		CTB.vsJ2Gray = armor("vsj2gray", CHEST);
		CTB.vsPants = armor("vspants", LEGS);
		CTB.vsPantsBlack = armor("vspantsblack", LEGS);
		CTB.vsPantsDarkGray = armor("vspantsdarkgray", LEGS);
		CTB.vsPantsGray = armor("vspantsgray", LEGS);
		CTB.vsM44Cap = armor("vsm44cap", HEAD);
		CTB.vsM44Shirt = armor("vsm44shirt", CHEST);
		CTB.vsM44Pants = armor("vsm44pants", LEGS);
		CTB.fedora = armor("fedora", HEAD);
		CTB.fedoraB2 = armor("fedorab2", HEAD);
		CTB.fedoraBlack = armor("fedorablack", HEAD);
		CTB.fedoraGray = armor("fedoragray", HEAD);
		CTB.fedoraTan = armor("fedoratan", HEAD);
	}

	/**
	 * Builds the ammunition item and hands it to item(). The caller keeps the returned instance so
	 * that guns and ammo boxes can refer to it.
	 */
	private static Item ammo(String name, AmmoType type, int maxAmmo, int stackSize)
	{
		return item(new ItemAmmo(type, maxAmmo, stackSize), name);
	}

	/**
	 * build() is called exactly once per chain, and its ItemGun is appended to CTB.itemList.
	 * named() is not applied, so the gun keeps whatever names build() gives it.
	 */
	private static Item gun(GunBuilder builder)
	{
		ItemGun gun = builder.build();
		CTB.itemList.add(gun);
		return gun;
	}

	/**
	 * item() names and lists the piece, then func_77637_a places it in CTB.tabarmor and returns
	 * the same Item, which ends up in the CTB field. Because of this, it relies on the tabs having
	 * been created at the top of loadItems.
	 */
	private static Item armor(String name, EntityEquipmentSlot slot)
	{
		return item(new ItemCTBArmor(name, slot), name).func_77637_a(CTB.tabarmor);
	}

	/**
	 * Creates a CTBItem from a ResourceLocation of CTB.MODID and the name, then lists it. It adds
	 * nothing to the item beyond what the CTBItem constructor does with that location.
	 */
	private static Item plain(String name)
	{
		Item item = new CTBItem(new ResourceLocation(CTB.MODID, name));
		CTB.itemList.add(item);
		return item;
	}

	/**
	 * named() returns the same instance it was given, so the object added to CTB.itemList and the
	 * one returned to the caller are identical.
	 */
	private static Item item(Item item, String name)
	{
		CTB.itemList.add(named(item, name));
		return item;
	}

	/** Gives the item its registry name and its unlocalized name, "ctb.<name>". */
	private static Item named(Item item, String name)
	{
		// Forge refuses a second registry name on an entry, so each item has to pass through
		// named() only once. item() and the armband lines are its only callers here.
		item.setRegistryName(name);
		return item.func_77655_b(CTB.MODID + "." + name);
	}
}
