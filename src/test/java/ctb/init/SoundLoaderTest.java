package ctb.init;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.Game;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

class SoundLoaderTest {
	@Test
	void eachSoundIsRegisteredOnceUnderItsNameWithTheFireModeToggle() {
		Game.start();
		int before = SoundLoader.sounds.size();
		DeferredRegister<SoundEvent> register = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ctb");
		try {
			SoundLoader.addSound("coltfire", "guns/pistol/colt/fire");
			SoundLoader.addSound("COLTFIRE", "guns/pistol/other/fire");
			SoundLoader.registerSounds(register, MinecraftForge.EVENT_BUS);
			MinecraftForge.EVENT_BUS.post(new RegisterEvent());

			assertEquals(before + 2, SoundLoader.sounds.size());
			assertEquals(SoundLoader.sounds.size(), register.getEntries().size());
			assertEquals(new ResourceLocation("ctb", "coltfire"), SoundLoader.getSound("coltfire").m_11660_());
			assertEquals(new ResourceLocation("ctb", "toggle_fire_mode"), SoundLoader.getSound(SoundLoader.TOGGLE_FIRE_MODE).m_11660_());
			assertThrows(NullPointerException.class, () -> SoundLoader.getSound("COLTFIRE"));
		} finally {
			SoundLoader.sounds.subList(before, SoundLoader.sounds.size()).clear();
			SoundLoader.soundMap.remove("coltfire");
			SoundLoader.soundMap.remove(SoundLoader.TOGGLE_FIRE_MODE);
		}
	}
}
