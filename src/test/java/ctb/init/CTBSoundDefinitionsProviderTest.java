package ctb.init;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ctb.Game;
import host.Launcher;

class CTBSoundDefinitionsProviderTest {
	@Test
	void theDataRunWritesOneDefinitionASoundWithAVariantAPath() throws Exception {
		Game.start();
		int before = SoundLoader.sounds.size();
		try {
			SoundLoader.addSound("testshot", new String[] { "guns/test/shot1", "guns/test/shot2" });
			SoundLoader.addSound("testrack", "guns/test/rack");
			File out = new File(Game.DIR, "generated");
			Launcher.runData(out);

			JsonObject sounds = JsonParser.parseString(new String(Files.readAllBytes(new File(out, "assets/ctb/sounds.json").toPath()), "UTF-8")).getAsJsonObject();
			JsonObject shot = sounds.getAsJsonObject("testshot");
			assertEquals("sound.ctb.testshot", shot.get("subtitle").getAsString());
			JsonArray variants = shot.getAsJsonArray("sounds");
			assertEquals(2, variants.size());
			assertEquals("ctb:guns/test/shot1", variants.get(0).getAsJsonObject().get("name").getAsString());
			assertEquals("ctb:guns/test/shot2", variants.get(1).getAsJsonObject().get("name").getAsString());
			assertEquals(1, sounds.getAsJsonObject("testrack").getAsJsonArray("sounds").size());
		} finally {
			SoundLoader.sounds.subList(before, SoundLoader.sounds.size()).clear();
		}
	}
}
