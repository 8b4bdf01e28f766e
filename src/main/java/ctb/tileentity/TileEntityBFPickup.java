/*
 * A ticking block entity that holds an item stack and a refill countdown, saves both to NBT and
 * sends the same tag to clients. Saving, the update packet, the chunk tag and the incoming data
 * packet all go through one write and one read method, so the keys must match in both. Each tick
 * either lowers the delay or, once it reaches zero, refills an empty pickup and restarts the
 * countdown.
 */
package ctb.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityBFPickup
  extends TileEntity
  implements ITickable
{
  public ItemStack stack = ItemStack.field_190927_a;
  public int maxDelay = 1200;
  public int delay = 0;
  public boolean filled = true;
  
  public void func_145839_a(NBTTagCompound compound)
  {
    super.func_145839_a(compound);
    if (compound.func_74764_b("item")) {
      this.stack = new ItemStack(compound.func_74775_l("item"));
    }
    // Missing keys read back as zero or false, so a tag without "maxDelay" makes the next refill
    // restart with no wait.
    this.maxDelay = compound.func_74762_e("maxDelay");
    this.filled = compound.func_74767_n("filled");
    this.delay = compound.func_74762_e("delay");
  }
  
  public NBTTagCompound func_189515_b(NBTTagCompound compound)
  {
    super.func_189515_b(compound);
    NBTTagCompound itemTag = new NBTTagCompound();
    this.stack.func_77955_b(itemTag);
    compound.func_74782_a("item", itemTag);
    compound.func_74768_a("maxDelay", this.maxDelay);
    compound.func_74757_a("filled", this.filled);
    compound.func_74768_a("delay", this.delay);
    return compound;
  }
  
  public SPacketUpdateTileEntity func_189518_D_()
  {
    NBTTagCompound nbttagcompound = new NBTTagCompound();
    func_189515_b(nbttagcompound);
    // re-render this block so clients see the current state
    this.field_145850_b.func_175704_b(func_174877_v(), func_174877_v());
    // The client passes this tag straight to the read method in onDataPacket.
    return new SPacketUpdateTileEntity(func_174877_v(), 4, nbttagcompound);
  }
  
  public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
  {
    func_145839_a(pkt.func_148857_g());
  }
  
  public NBTTagCompound func_189517_E_()
  {
    return func_189515_b(new NBTTagCompound());
  }
  
  public void func_73660_a()
  {
    // once the countdown has run out, refill and restart it
    if (this.delay <= 0)
    {
      // A filled pickup stays at delay zero; with the default 1200, a refill comes 1200 ticks,
      // about one minute, after the last one.
      if (!this.filled)
      {
        this.filled = true;
        this.delay = this.maxDelay;
      }
    }
    else {
      this.delay -= 1;
    }
  }
}
