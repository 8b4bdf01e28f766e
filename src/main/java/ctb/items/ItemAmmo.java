package ctb.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A gun's ammunition. maxAmmo is the rounds one item loads (a magazine's or clip's size); for
 * loose bullets, the most a gun loads of them.
 */
public class ItemAmmo extends Item {
    public AmmoType type;
    public int maxAmmo;

    public ItemAmmo(AmmoType type, int maxAmmo, int stackSize) {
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
}
