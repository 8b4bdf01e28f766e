/*
 * Writes one sound definition per SoundLoader.sounds entry, named "ctb:<soundName>", with subtitle
 * key "sound.ctb.<soundName>" and each path added as a variant at volume 1.0.
 */
package ctb.init;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinition;
import net.minecraftforge.common.data.SoundDefinitionsProvider;

public class CTBSoundDefinitionsProvider extends SoundDefinitionsProvider {

    public CTBSoundDefinitionsProvider(PackOutput output, String modid, ExistingFileHelper efh) {
        super(output, modid, efh);
    }

    @Override
    public void registerSounds() {
        // Only entries added beforehand appear. toggle_fire_mode is added inside
        // SoundLoader.registerSounds, so it is included only if that method ran first.
        for(SoundLoader.Sound sound : SoundLoader.sounds) {
            SoundDefinition definition = definition().subtitle("sound.ctb." + sound.soundName);
            for(String path : sound.paths) {
                definition = definition.with(sound(new ResourceLocation("ctb", path)).volume(1.0f));
            }
            add(new ResourceLocation("ctb", sound.soundName), definition);
        }
    }
}
