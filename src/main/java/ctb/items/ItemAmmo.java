package ctb.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.item.Item;

/**
 * A gun's ammunition. maxAmmo is the rounds one item loads (a magazine's or clip's size); for
 * loose bullets, the most a gun loads of them. It is also a 1.20.1 item (CTBItems).
 */
public class ItemAmmo extends Item {
    public ctb.items.AmmoType type;
    public int maxAmmo;

    public ItemAmmo(ctb.items.AmmoType type, int maxAmmo, int stackSize) {
        super(new Properties().m_41487_(stackSize));
        this.type = type;
        this.maxAmmo = maxAmmo;
        this.func_77625_d(stackSize);
    }

    /** Gives the stack of this ammo the rounds it holds, under "ammo". */
    public void registerCompound(ItemStack stack, int ammo) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("ammo", ammo);
        stack.func_77982_d(tag);
    }

    /** A 1.20.1 magazine (CTBItems). */
    public ItemAmmo(AmmoType type, int ammoCount, int stackSize) {
        this(ctb.items.AmmoType.valueOf(type.name()), ammoCount, stackSize);
    }

    /** The rounds this ammo stack loads into a gun: those registerCompound gave it, else a full load. */
    public int getAmmoCount(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("ammo") ? stack.func_77978_p().func_74762_e("ammo") : maxAmmo;
    }

    /** The 1.20.1 side's name for ctb.items.AmmoType. */
    public enum AmmoType {
        mag
    }
}
