/*
 * Collects sound names and their resource paths in a static list. registerSounds registers each
 * one as a deferred SoundEvent kept in soundMap, and getSound looks events up by name. Sounds must
 * be added before registerSounds runs, because later additions are never registered.
 */
package ctb.init;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SoundLoader {

    public static class Sound {
        public String soundName;
        public String[] paths;

        public Sound(String name, String path) {
            this(name, new String[]{path});
        }

        public Sound(String name, String[] path) {
            this.soundName = name;
            this.paths = path;
        }
    }

    public static String TOGGLE_FIRE_MODE = "toggle_fire_mode";

    public static ArrayList<Sound> sounds = new ArrayList<>();

    public static void addSound(String name, String path) {
        addSound(name, new String[]{path});
    }

    // Names are unique ignoring case; later duplicates are skipped
    public static void addSound(String name, String[] paths) {
        for(Sound sound : sounds) {
            // The duplicate check ignores case, but soundMap keys keep their exact case, so
            // getSound must use the spelling of the first addition.
            if(sound.soundName.equalsIgnoreCase(name)) { return; }
        }
        sounds.add(new Sound(name, paths));
    }

    public static HashMap<String, RegistryObject<SoundEvent>> soundMap = new HashMap<>();

    public static void registerSounds(DeferredRegister<SoundEvent> soundRegistry, IEventBus modEventBus) {
        addSound(TOGGLE_FIRE_MODE, new String[]{"all/fireselect1", "all/fireselect2"});

        for(Sound sound : sounds) {
            // Each lambda captures its own loop variable, so every supplier builds the event for
            // its own name.
            soundMap.put(sound.soundName, soundRegistry.register(sound.soundName, () -> {
                return SoundEvent.m_262856_(new ResourceLocation("ctb", sound.soundName), 100.0f);
            }));
        }

        soundRegistry.register(modEventBus);
    }

    public static SoundEvent getSound(String name) {
        // An unknown name, or any call before registerSounds, makes soundMap.get return null, and
        // this line then throws NullPointerException.
        return soundMap.get(name).get();
    }

}
