package ctb.items;


import ctb.entity.EntityMachineGun;
import ctb.renders.anim.Animation;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

/**
 * A gun, built by GunBuilder. What changes per gun stack (ammo loaded, its type, fire mode, jam)
 * lives in the stack's NBT under "ammo", "ammoType", "prevAmmo", "mode" and "jammed".
 * It is also a 1.20.1 item (CTBItems): 1.20.1 stacks are 1.12.2 stacks too, so both halves keep
 * the same NBT data.
 */
public class ItemGun extends net.minecraft.world.item.Item {
    public final String resourceName;
    public final String displayName;
    public final GunType gType;
    /** The stats and fire modes GunBuilder worked out. */
    public final GunBuilder stats;
    /** The ammo it takes; "ammoType" is an index into it. */
    public final ItemAmmo[] ammo;
    public final double weight;
    public boolean hasBayonet;
    /** The same type as gType, under the 1.20.1 side's name. */
    public final GunType gunType;

    /** The 1.20.1 side: sounds are named after baseName, the ammo it takes is ammo_items. */
    public String baseName;
    public float damage;
    public float verticalRecoil, horizontalRecoil;
    public RegistryObject<net.minecraft.world.item.Item>[] ammo_items;
    private FireMode[] fireModes;
    private int rpm;
    /** Set by RenderGun when it loads the gun's model. */
    public Animation fireAnimation, offHandFireAnimation;

    public ItemGun(String resourceName, GunBuilder stats, GunType type, Item[] ammos, double weight, String displayName) {
        super(new Properties());
        this.gunType = type;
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

    /** Ticks between two shots in the fire mode given. */
    public int getFireDelay(ItemStack stack, int mode) {
        return stats.delay[mode];
    }

    /** The stock folded or not, under "folded". */
    public void setFolded(ItemStack stack, boolean folded) {
        data(stack).func_74757_a("folded", folded);
    }

    public ItemAttachment getBarrel(ItemStack stack) {
        return getAttachment(stack, "barrelAttach");
    }

    public ItemAttachment getGrip(ItemStack stack) {
        return getAttachment(stack, "gripAttach");
    }

    /** The attachment named under the key, or null when none is fitted. */
    private ItemAttachment getAttachment(ItemStack stack, String key) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(data(stack).func_74779_i(key)));
        return item instanceof ItemAttachment ? (ItemAttachment) item : null;
    }

    /**
     * Sets the gun up on its bipod where the player stands: an EntityMachineGun made from the stack
     * takes it out of his hand, and he mans it when mount is true.
     */
    public void deployMG(ItemStack stack, World world, EntityPlayer player, boolean mount) {
        EntityMachineGun mg = new EntityMachineGun(world);
        mg.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        mg.gunStack = stack.func_77946_l();
        world.func_72838_d(mg);
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        if (mount) {
            mg.func_184230_a(player, EnumHand.MAIN_HAND);
        }
    }

    /** A 1.20.1 gun (CTBItems): its registry name, the name its sounds share, its stats. */
    @SafeVarargs
    public ItemGun(String resourceName, String baseName, GunType gunType, float damage, FireMode[] fireModes, int rpm, float recoil, float srecoil, RegistryObject<net.minecraft.world.item.Item>... ammo) {
        super(new Properties().m_41487_(1));
        this.resourceName = resourceName;
        this.displayName = resourceName;
        this.gType = gunType;
        this.gunType = gunType;
        this.stats = null;
        this.ammo = new ItemAmmo[0];
        this.weight = 0;
        this.baseName = baseName;
        this.damage = damage;
        this.fireModes = fireModes;
        this.rpm = rpm;
        this.verticalRecoil = recoil;
        this.horizontalRecoil = srecoil;
        this.ammo_items = ammo;
    }

    /** The index of this ammo item in ammo_items, or -1 when the gun does not take it. */
    public int getAmmoIndex(ItemAmmo item) {
        for (int i = 0; i < ammo_items.length; i++) {
            if (ammo_items[i].get() == item) {
                return i;
            }
        }
        return -1;
    }

    /** The inventory slot of the ammo this gun takes that gives the most rounds, or -1 when there is none. */
    public int findBestAmmo(Player player, ItemStack stack) {
        int best = -1;
        int bestCount = 0;
        List<net.minecraft.world.item.ItemStack> items = player.m_150109_().f_35974_;
        for (int i = 0; i < items.size(); i++) {
            ItemStack s = items.get(i);
            if (s.func_77973_b() instanceof ItemAmmo && getAmmoIndex((ItemAmmo) s.func_77973_b()) >= 0) {
                int count = ((ItemAmmo) s.func_77973_b()).getAmmoCount(s);
                if (count > bestCount) {
                    best = i;
                    bestCount = count;
                }
            }
        }
        return best;
    }

    public int getPrevAmmoCount(ItemStack stack) {
        return data(stack).func_74762_e("prevAmmo");
    }

    public void setPrevAmmoCount(ItemStack stack, int count) {
        data(stack).func_74768_a("prevAmmo", count);
    }

    /** The same index as getMode, into getFireModes(). */
    public int getFireModeIndex(ItemStack stack) {
        return getMode(stack);
    }

    public void setFireModeIndex(ItemStack stack, int index) {
        data(stack).func_74768_a("mode", index);
    }

    public FireMode[] getFireModes() {
        return fireModes;
    }

    public FireMode getFireMode(ItemStack stack) {
        return fireModes[getFireModeIndex(stack)];
    }

    public int getRPM() {
        return rpm;
    }

    /** The ticks (20 a second) between two shots, rounded as GunBuilder rounds them. */
    public int getDelay() {
        return Math.round(20.0F / (rpm / 60f));
    }

    public enum FireMode {
        semiauto, fullauto, burst, bolt, pump
    }

    public enum GunType {
        pistol, revolver, rifle, smg, mg, lmg, shotgun, flamethrower;

        public boolean isHandgun() {
            return this == pistol || this == revolver;
        }
    }
}
