/*
 * Declares the mod's guns and magazines as deferred item registrations, plus a creative tab that
 * lists them. Each addGun or addAmmo call records a display name in NAME_MAP, which
 * CTBLangProvider reads. addGun also queues four sounds with SoundLoader, so registerItems must
 * run before SoundLoader.registerSounds and before the language data is generated.
 * buildCreativeTabs registers a tab that lists every ITEMS entry and takes its icon from THOMPSON.
 */
package ctb.init;

import ctb.items.ItemAmmo;
import ctb.items.ItemGun;

import java.util.HashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid="ctb")
public class CTBItems {

    /**
     * These arrays are passed by reference. COLT, TT33 and P38 all receive the same FIREMODES_SEMI
     * object, and THOMPSON and PPSH share the same FIREMODES_SELECT_FIRE object.
     */
    public static final ItemGun.FireMode[] FIREMODES_SEMI = new ItemGun.FireMode[]{ItemGun.FireMode.semiauto};
    public static final ItemGun.FireMode[] FIREMODES_AUTO = new ItemGun.FireMode[]{ItemGun.FireMode.fullauto};
    public static final ItemGun.FireMode[] FIREMODES_BURST = new ItemGun.FireMode[]{ItemGun.FireMode.burst};
    public static final ItemGun.FireMode[] FIREMODES_BOLT = new ItemGun.FireMode[]{ItemGun.FireMode.bolt};
    public static final ItemGun.FireMode[] FIREMODES_PUMP = new ItemGun.FireMode[]{ItemGun.FireMode.pump};
    public static final ItemGun.FireMode[] FIREMODES_SELECT_FIRE = new ItemGun.FireMode[]{ItemGun.FireMode.fullauto, ItemGun.FireMode.semiauto};


    public static RegistryObject<Item>
            COLT, TT33, P38, THOMPSON, STEN, PPSH, MP40;

    public static RegistryObject<Item>
            COLT_MAG, TT33_MAG, P38_MAG, THOMPSON_MAG_20, THOMPSON_MAG_30, STEN_MAG, PPSH_MAG, PPSH_DRUM, MP40_MAG;

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ctb");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "ctb");
    public static RegistryObject<CreativeModeTab> SLENDER_TAB;

    /**
     * Keys are the names given to ITEMS.register and values are display names. CTBLangProvider
     * looks these names up by each registered item's id.
     */
    public static HashMap<String, String> NAME_MAP = new HashMap<>();

    private static RegistryObject<Item> addGun(String name, String resourceName, ItemGun.GunType gunType, float damage, ItemGun.FireMode[] fireModes, int rpm, float recoil, float srecoil, RegistryObject<Item>... ammo) {
        // Registry names drop every dot, so "thompson.m1a1" registers as "thompsonm1a1". Its
        // sounds are still "thompsonfire", "thompsonmagout" and so on, read from
        // "guns/<gunType>/thompson/...". Because addSound skips names it already holds, a second
        // variant with the same base adds no new sounds.
        String cleanResourceName = resourceName.replace(".", "");
        // Sounds are shared by variants, keyed on the part before the first dot
        String baseName = resourceName.contains(".") ? resourceName.substring(0, resourceName.indexOf(".")) : resourceName;
        SoundLoader.addSound(baseName+"fire", "guns/"+gunType.toString()+"/"+baseName+"/fire");
        SoundLoader.addSound(baseName+"magout", "guns/"+gunType+"/"+baseName+"/magout");
        SoundLoader.addSound(baseName+"magin", "guns/"+gunType+"/"+baseName+"/magin");
        SoundLoader.addSound(baseName+"rack", "guns/"+gunType+"/"+baseName+"/rack");
        NAME_MAP.put(cleanResourceName, name);
        // The ammo varargs array is built when addGun is called, so every magazine field passed in
        // must already be assigned, or it reaches ItemGun as null. The ItemGun itself is
        // constructed only when the registry calls this supplier.
        return ITEMS.register(cleanResourceName, () -> new ItemGun(cleanResourceName, baseName, gunType, damage, fireModes, rpm, recoil, srecoil, ammo));
    }

    private static RegistryObject<Item> addAmmo(String name, String resourceName, ItemAmmo.AmmoType type, int ammoCount, int stackSize) {
        NAME_MAP.put(resourceName, name);
        return ITEMS.register(resourceName, () -> new ItemAmmo(type, ammoCount, stackSize));
    }

    public static DeferredRegister<Item> registerItems() {
        // Magazines come before guns because the addGun calls below read these fields at call
        // time.
        COLT_MAG = addAmmo("Colt Magazine", "coltmag", ItemAmmo.AmmoType.mag, 7, 5);
        TT33_MAG = addAmmo("TT-33 Magazine", "tt33mag", ItemAmmo.AmmoType.mag, 8, 5);
        P38_MAG = addAmmo("Walther P38 Magazine", "p38mag", ItemAmmo.AmmoType.mag, 8, 5);
        THOMPSON_MAG_20 = addAmmo("Thompson Magazine(20)", "t20mag", ItemAmmo.AmmoType.mag, 20, 4);
        THOMPSON_MAG_30 = addAmmo("Thompson Magainze(30)", "t30mag", ItemAmmo.AmmoType.mag, 30, 3);
        STEN_MAG = addAmmo("Sten Magazine", "stenmag", ItemAmmo.AmmoType.mag, 30, 3);
        PPSH_MAG = addAmmo("PPSh Magazine", "ppshmag", ItemAmmo.AmmoType.mag, 35, 3);
        PPSH_DRUM = addAmmo("PPSh Drum", "ppshdrum", ItemAmmo.AmmoType.mag, 71, 2);
        MP40_MAG = addAmmo("MP-40 Magazine", "mp40mag", ItemAmmo.AmmoType.mag, 32, 3);

        COLT = addGun("Colt M1911", "colt", ItemGun.GunType.pistol, 15f, FIREMODES_SEMI, 600, 7.2f, 0.8f, COLT_MAG);
        TT33 = addGun("Tokarev TT-33", "tt33", ItemGun.GunType.pistol, 13f, FIREMODES_SEMI, 600, 4.2f, 0.5f, TT33_MAG);
        P38 = addGun("Walther P38", "p38", ItemGun.GunType.pistol, 15f, FIREMODES_SEMI, 600, 7.2f, 0.8f, P38_MAG);
        THOMPSON = addGun("Thompson M1A1", "thompson.m1a1", ItemGun.GunType.smg, 6f, FIREMODES_SELECT_FIRE, 600, 4.2f, 0.5f, THOMPSON_MAG_20, THOMPSON_MAG_30);
        STEN = addGun("Sten", "sten", ItemGun.GunType.smg, 5f, FIREMODES_AUTO, 550, 5f, 0.5f, STEN_MAG);
        PPSH = addGun("PPSh-41", "ppsh", ItemGun.GunType.smg, 3f, FIREMODES_SELECT_FIRE, 1250, 5f, 0.5f, PPSH_MAG, PPSH_DRUM);
        MP40 = addGun("MP-40", "mp40", ItemGun.GunType.smg, 5f, FIREMODES_AUTO, 550, 5.6f, 0.6f, MP40_MAG);

        return ITEMS;
    }

    public static DeferredRegister<CreativeModeTab> buildCreativeTabs() {
        // The icon and the item list are suppliers, so THOMPSON.get() and ITEMS.getEntries()
        // resolve only when the tab uses them, and the item registrations must be complete by
        // then. Every ITEMS entry appears in the tab, magazines included.
        SLENDER_TAB = CREATIVE_MODE_TABS.register("ctb_gun_tab", () -> CreativeModeTab.builder()
                .withTabsBefore(new ResourceKey[]{CreativeModeTabs.f_256797_})
                .m_257941_(Component.m_237115_("itemgroup.ctb_gun_tab"))
                .m_257737_(() -> THOMPSON.get().m_7968_())
                .m_257501_((parameters, output) -> {
                    for (RegistryObject<Item> itemReg : ITEMS.getEntries()) {
                        output.m_246326_(itemReg.get());
                    }
                }).m_257652_());

        return CREATIVE_MODE_TABS;
    }

}
