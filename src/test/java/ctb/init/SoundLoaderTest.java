/*
 * Starts the game, then checks that every entry queued in SoundLoader.sounds resolves through
 * getSound to an event registered under the ctb namespace and that entry's soundName. The
 * fire-mode toggle entry is also checked: its event name is toggle_fire_mode and its entry carries
 * two paths. The last part shows that a name differing only in case neither adds a queue entry nor
 * can be looked up.
 */
package ctb.init;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.Game;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

class SoundLoaderTest {
	@Test
	void eachQueuedSoundIsRegisteredOnceUnderItsNameWithTheFireModeToggle() {
		Game.start();
		Registry<SoundEvent> registry = (Registry<SoundEvent>) ForgeRegistries.SOUND_EVENTS;
		for (SoundLoader.Sound sound : SoundLoader.sounds) {
			assertEquals(new ResourceLocation("ctb", sound.soundName), registry.m_7981_(SoundLoader.getSound(sound.soundName)));
		}
		assertEquals(new ResourceLocation("ctb", "toggle_fire_mode"), SoundLoader.getSound(SoundLoader.TOGGLE_FIRE_MODE).m_11660_());
		assertEquals(2, SoundLoader.sounds.stream().filter(s -> s.soundName.equals(SoundLoader.TOGGLE_FIRE_MODE)).findFirst().get().paths.length);

		// Names are unique ignoring case, and the lookup is by the exact name
		int before = SoundLoader.sounds.size();
		// COLTFIRE differs from a queued name only in case, so addSound must leave the queue size
		// unchanged.
		SoundLoader.addSound("COLTFIRE", "guns/pistol/other/fire");
		assertEquals(before, SoundLoader.sounds.size());
		// getSound matches the exact stored name, so the upper-case form finds nothing and throws
		// NullPointerException.
		assertThrows(NullPointerException.class, () -> SoundLoader.getSound("COLTFIRE"));
	}
}
