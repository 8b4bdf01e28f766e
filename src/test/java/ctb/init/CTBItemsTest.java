/*
 * Tests the registration of the mod's items and the data generated for them. The first test checks
 * the Thompson's registry id, display name, gun type, magazine index and fire sound. It also
 * checks that the 16 registered items fill the creative tab in registration order, with the
 * Thompson as the tab's icon. The second test adds two sounds, runs data generation into the game
 * folder and reads back the language file, every item model and sounds.json. It removes the added
 * sounds in finally.
 */
package ctb.init;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ctb.Game;
import ctb.items.ItemAmmo;
import ctb.items.ItemGun;
import host.Launcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class CTBItemsTest {
	@Test
	void gunsAndMagazinesAreRegisteredWithTheirNamesSoundsAndTheTab() {
		Game.start();
		ItemGun thompson = (ItemGun) CTBItems.THOMPSON.get();
		// The registry path thompsonm1a1 is also the key in NAME_MAP.
		assertEquals(new ResourceLocation("ctb", "thompsonm1a1"), BuiltInRegistries.f_257033_.m_7981_(thompson));
		assertEquals("Thompson M1A1", CTBItems.NAME_MAP.get("thompsonm1a1"));
		assertEquals(ItemGun.GunType.smg, thompson.gType);
		// The 30-round Thompson magazine is at index 1 of the gun's ammo list.
		assertEquals(1, thompson.getAmmoIndex((ItemAmmo) CTBItems.THOMPSON_MAG_30.get()));
		// The fire sound is looked up by the gun's baseName plus fire, here thompsonfire.
		assertEquals(new ResourceLocation("ctb", "thompsonfire"), SoundLoader.getSound(thompson.baseName + "fire").m_11660_());
		assertEquals(16, CTBItems.ITEMS.getEntries().size());
		// The tab holds exactly the registered items, compared one by one in the same order.
		assertEquals(CTBItems.ITEMS.getEntries().stream().map(RegistryObject::get).collect(Collectors.toList()),
				CTBItems.SLENDER_TAB.get().m_261235_().stream().map(ItemStack::m_41720_).collect(Collectors.toList()));
		assertSame(thompson, CTBItems.SLENDER_TAB.get().m_40787_().m_41720_());
	}

	@Test
	void theDataRunNamesEveryItemGivesGunsTheSeparateTransformsModelAndWritesOneDefinitionASound() throws Exception {
		Game.start();
		// The size is recorded so finally removes only the two sounds added here.
		int before = SoundLoader.sounds.size();
		try {
			// testshot has two paths and testrack has one; they become two entries and one entry
			// in sounds.json.
			SoundLoader.addSound("testshot", new String[] { "guns/test/shot1", "guns/test/shot2" });
			SoundLoader.addSound("testrack", "guns/test/rack");
			File out = new File(Game.DIR, "generated");
			Launcher.runData(out);
			JsonObject lang = read(new File(out, "assets/ctb/lang/en_us.json"));
			for (RegistryObject<Item> item : CTBItems.ITEMS.getEntries()) {
				String path = item.getId().m_135815_();
				// Each item's language key item.ctb.<path> must carry its NAME_MAP name.
				assertEquals(CTBItems.NAME_MAP.get(path), lang.get("item.ctb." + path).getAsString());
				JsonObject model = read(new File(out, "assets/ctb/models/item/" + path + ".json"));
				// Guns get the forge:separate_transforms loader with their texture under base; all
				// other items use the minecraft:item/generated parent and no loader.
				if (item.get() instanceof ItemGun) {
					assertEquals("forge:separate_transforms", model.get("loader").getAsString());
					assertEquals("ctb:item/" + path, model.getAsJsonObject("base").getAsJsonObject("textures").get("layer0").getAsString());
				} else {
					assertEquals("minecraft:item/generated", model.get("parent").getAsString());
					assertNull(model.get("loader"));
				}
			}
			assertEquals("Call To Battle", lang.get("itemgroup.ctb_gun_tab").getAsString());

			// One definition a sound, with a variant a path
			JsonObject sounds = read(new File(out, "assets/ctb/sounds.json"));
			JsonObject shot = sounds.getAsJsonObject("testshot");
			assertEquals("sound.ctb.testshot", shot.get("subtitle").getAsString());
			JsonArray variants = shot.getAsJsonArray("sounds");
			assertEquals(2, variants.size());
			// Each path gets the ctb namespace, so guns/test/shot1 becomes ctb:guns/test/shot1.
			assertEquals("ctb:guns/test/shot1", variants.get(0).getAsJsonObject().get("name").getAsString());
			assertEquals("ctb:guns/test/shot2", variants.get(1).getAsJsonObject().get("name").getAsString());
			assertEquals(1, sounds.getAsJsonObject("testrack").getAsJsonArray("sounds").size());
		} finally {
			SoundLoader.sounds.subList(before, SoundLoader.sounds.size()).clear();
		}
	}

	/**
	 * Reads the whole file as UTF-8 and parses it as a single JSON object.
	 */
	private static JsonObject read(File file) throws Exception {
		return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonObject();
	}
}
