/*
 * Generates the language entries: the fixed GUI and creative-tab strings under the keys used in
 * CTBFirstPopupScreen and CTBItems, then one display name per registered item, taken from
 * CTBItems.NAME_MAP.
 */
package ctb.init;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

public class CTBLangProvider extends LanguageProvider {

    public CTBLangProvider(PackOutput output, String modid, String locale) {
        super(output, modid, locale);
    }

    @Override
    protected void addTranslations() {
        //GUI and item groups
        add("gui.calltobattle.title", "Thank you for downloading Call to Battle!");
        add("gui.calltobattle.description", "This version is unfinished. For the full experience, please check out the 1.12.2 version which has over 300 guns, uniforms, vehicles, props, an official server, and more!!");
        add("gui.calltobattle.check_out", "Check it out!");
        add("gui.calltobattle.maybe_later", "Maybe later");
        add("itemgroup.ctb_gun_tab", "Call To Battle");

        //Items
        for(RegistryObject<Item> itemReg : CTBItems.ITEMS.getEntries()) {
            // This needs CTBItems.registerItems to have filled both ITEMS and NAME_MAP. The lookup
            // matches only when the id's m_135815_ equals the name passed to ITEMS.register.
            add(itemReg.get(), CTBItems.NAME_MAP.get(itemReg.getId().m_135815_()));
        }
    }
}
