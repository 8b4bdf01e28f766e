package ctb.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A gun, built by GunBuilder. What changes per gun stack (ammo loaded, its type, fire mode, jam)
 * lives in the stack's NBT under "ammo", "ammoType", "prevAmmo", "mode" and "jammed".
 */
public class ItemGun extends Item {
    public final String resourceName;
    public final String displayName;
    public final GunType gType;
    /** The stats and fire modes GunBuilder worked out. */
    public final GunBuilder stats;
    /** The ammo it takes; "ammoType" is an index into it. */
    public final ItemAmmo[] ammo;
    public final double weight;
    public boolean hasBayonet;

    public ItemGun(String resourceName, GunBuilder stats, GunType type, Item[] ammos, double weight, String displayName) {
        this.resourceName = resourceName;
        this.stats = stats;
        this.gType = type;
        this.ammo = new ItemAmmo[ammos == null ? 0 : ammos.length];
        for (int i = 0; i < this.ammo.length; i++) {
            this.ammo[i] = (ItemAmmo) ammos[i];
        }
        this.weight = weight;
        this.displayName = displayName;
        this.setRegistryName(resourceName);
        this.func_77655_b("ctb." + resourceName);
        this.func_77625_d(1);
    }

    /**
     * Gives the stack fresh gun data: unloaded, first ammo type, first fire mode, not jammed.
     */
    public void createNBTData(ItemStack stack) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("ammo", 0);
        tag.func_74768_a("ammoType", 0);
        tag.func_74768_a("prevAmmo", 0);
        tag.func_74768_a("mode", 0);
        tag.func_74757_a("jammed", false);
        stack.func_77982_d(tag);
    }

    private NBTTagCompound data(ItemStack stack) {
        if (stack.func_77978_p() == null) {
            createNBTData(stack);
        }
        return stack.func_77978_p();
    }

    public int getAmmoType(ItemStack stack) {
        return data(stack).func_74762_e("ammoType");
    }

    public void setAmmoType(ItemStack stack, int type) {
        data(stack).func_74768_a("ammoType", type);
    }

    /** The ammo loaded, or null when the ammo type is none of this gun's. */
    public ItemAmmo getAmmo(ItemStack stack) {
        int type = getAmmoType(stack);
        return type >= 0 && type < ammo.length ? ammo[type] : null;
    }

    public int getAmmoCount(ItemStack stack) {
        return data(stack).func_74762_e("ammo");
    }

    public void setAmmoCount(ItemStack stack, int count) {
        data(stack).func_74768_a("ammo", count);
    }

    /** The most rounds the gun holds: its largest magazine or clip, or the bullets it loads. */
    public int getMaxAmmo() {
        int max = 0;
        for (ItemAmmo a : ammo) {
            max = Math.max(max, a.maxAmmo);
        }
        return max;
    }

    /** The index of the fire mode in use, into stats.fireModes. */
    public int getMode(ItemStack stack) {
        return data(stack).func_74762_e("mode");
    }

    public void setJammed(ItemStack stack, boolean jammed) {
        data(stack).func_74757_a("jammed", jammed);
    }

    /** True when a sight is attached: "rsightAttach" names one. */
    public boolean hasScope(ItemStack stack) {
        return !data(stack).func_74779_i("rsightAttach").isEmpty();
    }

    public enum GunType {
        pistol, revolver, rifle, smg, mg, lmg, shotgun, flamethrower
    }
}
