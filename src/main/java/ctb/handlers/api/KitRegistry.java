/*
 * Builds the kit store's catalogue as a map from nation to kits, filled only when loadKits runs.
 * add creates a nation's list on its first kit and appends the rest in call order. That call order
 * fixes each kit's index in its nation's list, so inserting or moving a call shifts the indices of
 * the kits after it. Calling loadKits twice appends every kit again.
 */
package ctb.handlers.api;

import ctb.CTB;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.Item;

/**
 * The kits the store sells, by nation (upper case); CTBPlayer.selKit indexes a nation's list.
 */
public class KitRegistry {
    /**
     * Empty until loadKits runs; its keys are exactly the strings passed to add, so lookups must
     * use the same spelling.
     */
    public static HashMap<String, ArrayList<Kit>> kits_per_side = new HashMap<String, ArrayList<Kit>>();

    /**
     * Each nation shares one packID. For example, GERMANY gets kits 1, 2 and 3 at indices 0 to 2,
     * all in pack 100, and US gets kits 10 to 13 at indices 0 to 3, all in pack 101.
     */
    public static void loadKits() {
        add("GERMANY", 1, 100, CTB.fg42v1, CTB.luger, CTB.germanHelmFal, CTB.germanShirtFal, CTB.germanPantsFal, CTB.germanBoots);
        add("GERMANY", 2, 100, CTB.sturmgewehr, CTB.ppk, CTB.germanHelm, CTB.germanLShirt, CTB.germanLPants, CTB.germanBoots);
        add("GERMANY", 3, 100, CTB.mp40i, CTB.luger, CTB.germanM38Cap, CTB.germanShirtNCO, CTB.germanPants, CTB.germanBoots);
        add("US", 10, 101, CTB.thompsoninline, CTB.fp45, CTB.usHelm, CTB.usShirtNCO, CTB.usBPants, CTB.usBoots);
        add("US", 11, 101, CTB.wm70, CTB.fp45, CTB.usHelmMar, CTB.usMarShirt, CTB.usPants, CTB.usBoots);
        add("US", 12, 101, CTB.m2carbine, CTB.fp45, CTB.usHelmPara, CTB.usShirtPara, CTB.usPantsPara, CTB.usBootsPara);
        add("US", 13, 101, CTB.greasegun, CTB.fp45, CTB.usHelm, CTB.usShirt, CTB.usBPants, CTB.usBoots);
        add("USSR", 20, 102, CTB.mosinSnow, CTB.tokarevBayo, CTB.ushanka, CTB.ruShirtRi, CTB.ruPants, CTB.ruBoots);
        add("USSR", 21, 102, CTB.avs36, CTB.tokarevBayo, CTB.ruHelm, CTB.ruShirt, CTB.ruPants, CTB.ruBoots);
        add("USSR", 22, 102, CTB.avtomat, CTB.tokarevBayo, CTB.ruHelmLate, CTB.ruShirtPPLate, CTB.ruPantsLate, CTB.ruBoots);
        add("JAPAN", 30, 103, CTB.type4jungle, CTB.elitekatana, CTB.jaHelm, CTB.jaShirtRifleman, CTB.jaPants, CTB.jaBoots);
        add("UK", 41, 104, CTB.stenmkvi, CTB.hiPower, CTB.britHelm, CTB.britShirt, CTB.britPants, CTB.britBoots);
        add("NORWAY", 50, 105, CTB.krag, CTB.fp45, CTB.noHelm, CTB.noShirtRi, CTB.noPants, CTB.noBoots);
    }

    private static void add(String nation, int id, int packID, Item gun, Item sidearm, Item helm, Item shirt, Item pants, Item boots) {
        // computeIfAbsent makes the list only for a nation not yet seen, so later kits of that
        // nation land in the same list.
        kits_per_side.computeIfAbsent(nation, n -> new ArrayList<Kit>()).add(new Kit(id, packID, gun, sidearm, helm, shirt, pants, boots));
    }
}
