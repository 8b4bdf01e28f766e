/*
 * Collects a gun's stats through chained setters and turns them into an ItemGun, or an
 * ItemSpecialGun when a kit ID is set. createGun starts a builder, and addFireMode calls fill
 * parallel lists of modes and rates. build turns those lists into arrays, converting each rate per
 * minute to shots per second and then to a delay, and passes the builder itself to the item
 * constructor. The array-taking constructors and setRPM fill the same fields directly, deriving
 * rates from delays or delays from rates.
 */
package ctb.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

import org.apache.commons.lang3.StringUtils;

public class GunBuilder {
    /**
     * Default rate for addFireMode without one: build turns 1800 into 30 per second and a delay of
     * Math.round(20 / 30) = 1.
     */
    public static final float SEMI_RPM = 180f * 10f;
    public float vertRecoil, horiRecoil, accuracy; public boolean openBolt; public FireModes[] fireModes; public double length; public boolean suppressed; public String resourceName, displayName; public ItemGun.GunType gunType; Item[] ammos;
    /**
     * Each balDamage row holds a damage at index 0 and, at index 1, the value that setDamage and
     * setDamageRanges write for that tier; the array is created anew for every builder.
     */
    public float[][] balDamage = { { 29f, .5F }, { 21f, 1f, 30f * 6f }, { 20f, 3f, 200f } }; public int jamChance; public int[] delay; List<FireModes> fireModesList = new ArrayList<>(); List<Float> rpms = new ArrayList<>(); List<Float> damages = new ArrayList<>(); public float[] rpm; double weight; int kitID = -1; boolean hasBayonet;
    public GunBuilder(){}

    public static GunBuilder createGun(String resourceName, String displayName, ItemGun.GunType type) {
        GunBuilder gunBuilder = new GunBuilder();
        gunBuilder.resourceName = resourceName;
        gunBuilder.displayName = displayName;
        gunBuilder.gunType = type;
        // SMGs start with openBolt true; setOpenBolt can change it afterwards.
        gunBuilder.openBolt = type == ItemGun.GunType.smg;
        return gunBuilder;
    }

    /**
     * Replaces any earlier ammo array rather than adding to it.
     */
    public GunBuilder addAmmo(Item... ammo) {
        this.ammos = ammo; return this;
    }

    public GunBuilder addFireMode(FireModes fireMode) {
        return addFireMode(fireMode, SEMI_RPM);
    }

    /**
     * The mode and its rate go in at the same index, so the two lists stay in step; calling this
     * after build throws, since build sets both lists to null.
     */
    public GunBuilder addFireMode(FireModes fireMode, float rpm) {
        fireModesList.add(fireMode); rpms.add(rpm);
        return this;
    }

    /**
     * Overwrites the mid and far index-1 values per gun type, for example 40 and 80 for a pistol,
     * so setDamageRanges must come after this to override them. Non-bolt rifles and types without
     * a case keep their earlier values.
     */
    public GunBuilder setDamage(float closeDamage, float midDamage, float farDamage) {
        balDamage[0][0] = closeDamage; balDamage[1][0] = midDamage; balDamage[2][0] = farDamage;
        switch (this.gunType) {
            case pistol: balDamage[1][1] = 20f * 2f; balDamage[2][1] = 20f * 4f; break;
            case revolver: balDamage[1][1] = 20f * 3f; balDamage[2][1] = 20f * 6f;  break;
            case rifle: {
                // Reads the first fire mode, so a rifle needs addFireMode before setDamage or
                // get(0) throws IndexOutOfBoundsException.
                if ( fireModesList.get(0) == FireModes.bolt) { balDamage[1][1] = 30f * 6f; balDamage[2][1] = 200f; }
            }break;
            case smg: balDamage[1][1] = 20f * 4f; balDamage[2][1] = 20f * 6f; break;
            case mg:
            case lmg: balDamage[1][1] = 100f; balDamage[2][1] = 20f * 10f; break;
            case shotgun:balDamage[1][1] = 50f; balDamage[2][1] = 20f * 5f; break;
        }
        return this;
    }

    public GunBuilder setDamageRanges(int mid, int far) {
        // The ints are widened into the float array, replacing whatever setDamage chose.
        balDamage[1][1] = mid; balDamage[2][1] = far; return this;
    }

    public GunBuilder setRecoil(float vertRecoil, float horiRecoil) {
        this.vertRecoil = vertRecoil; this.horiRecoil = horiRecoil; return this;
    }

    public GunBuilder setOpenBolt(boolean openBolt) {
        this.openBolt = openBolt; return this;
    }

    public GunBuilder setLength(double length) {
        this.length = length; return this;
    }

    public GunBuilder setWeight(double weight) {
        this.weight = weight; return this;
    }

    public GunBuilder setJamChance(int jamChance) {
        this.jamChance = jamChance; return this;
    }

    public GunBuilder setAccuracy(int accuracy) {
        // The int is widened to the float accuracy field.
        this.accuracy = accuracy; return this;
    }

    public GunBuilder setKitID(int kitID) {
        this.kitID = kitID; return this;
    }

    public GunBuilder setHasBayonet(){
        this.hasBayonet = true; return this;
    }


    /**
     * Example: addFireMode(auto, 600) gives rpm 10 per second and delay Math.round(20 / 10) = 2;
     * any rate above 2400 per minute rounds the delay down to 0.
     */
    public ItemGun build() {
        fireModes = new FireModes[fireModesList.size()]; rpm = new float[rpms.size()]; delay = new int[rpms.size()];
        for (int i = 0; i < fireModesList.size(); i++) {
            fireModes[i] = fireModesList.get(i);
        }
        for (int i = 0; i < rpms.size(); i++) {
            this.rpm[i] = rpms.get(i) / 60f;
        }
        for (int i = 0; i < delay.length; i++) {
            delay[i] = Math.round(20.0F / this.rpm[i]);
        }
        // The lists are dropped after copying, so a second build call throws NullPointerException.
        this.rpms = null; fireModesList = null;
        ItemGun gun;
        // A kitID left at its default of -1 yields a plain ItemGun.
        if (kitID != -1) gun = new ItemSpecialGun(resourceName, this, gunType, ammos, weight, displayName, kitID);
        else gun = new ItemGun(resourceName, this, gunType, ammos, weight, displayName);
        gun.hasBayonet = this.hasBayonet;
        return gun;
    }

    public enum FireModes {
        single, auto, burst, pump, bolt;

        /**
         * Matches case-insensitively; any name other than single or auto, including pump and bolt,
         * returns burst, and a null name throws.
         */
        public static FireModes Action(String name) {
            return name.equalsIgnoreCase("single") ? single : name.equalsIgnoreCase("auto") ? auto : burst;
        }

        public String toString() {
            // Capitalizes the constant name and adds " Action" for bolt and pump, so bolt prints
            // as "Bolt Action" and auto as "Auto".
            return StringUtils.capitalize(super.toString()) + ((this == bolt || this == pump) ? " Action" : "");
        }
    }


    public GunBuilder(float[] recoil, FireModes[] modes, int[] delay, float[][] balDamage, float accuracy, boolean openBolt, double length) {
        // Same as the next constructor with a jamChance of 0.
        this(recoil, modes, delay, balDamage, accuracy, openBolt, length, 0);
    }

    /**
     * Stores the arrays as given; recoil needs two entries and modes at least as many as delay.
     * Each rate is 20 / delay, except a mode that is neither auto nor burst with delay 1, which
     * gets 30; auto with delay 2 gives 10, and a delay of 0 gives an infinite float rate.
     */
    public GunBuilder(float[] recoil, FireModes[] modes, int[] delay, float[][] balDamage, float accuracy, boolean openBolt, double length, int jamChance) {
        this.vertRecoil = recoil[0];
        this.horiRecoil = recoil[1];
        this.delay = delay;
        this.fireModes = modes;
        this.balDamage = balDamage;
        this.accuracy = accuracy;
        this.openBolt = openBolt;
        this.length = length;
        this.jamChance = jamChance;
        rpm = new float[delay.length];
        for (int i = 0; i < rpm.length; i++) {
            if (modes[i] == FireModes.auto || modes[i] == FireModes.burst || delay[i] != 1) rpm[i] = 20f/delay[i];
            else rpm[i] = 30f;
        }
    }

    /**
     * Divides the passed array in place, so the caller's values become per second, then recomputes
     * delays; 600 becomes 10 and a delay of 2. delay must already be set and be no longer than the
     * given array.
     */
    public void setRPM(float[] realRPM) {
        this.rpm = realRPM;
        for (int i = 0; i < rpm.length; i++) {
            rpm[i] /= 60f;
        }
        for (int i = 0; i < delay.length; i++) {
            delay[i] = Math.round(20.0F / this.rpm[i]);
        }
    }


}
