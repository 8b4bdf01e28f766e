package ctb.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * One half of a bunker door: its health and whether it is locked. The door reads the lower half's
 * tile; locking copies the flag to the upper half's.
 */
public class TileBunkerDoor
  extends TileEntity
{
  public int health;
  public boolean locked = false;
  
  public void func_145839_a(NBTTagCompound compound)
  {
    super.func_145839_a(compound);
    this.health = compound.func_74762_e("health");
    this.locked = compound.func_74767_n("locked");
  }
  
  public NBTTagCompound func_189515_b(NBTTagCompound compound)
  {
    super.func_189515_b(compound);
    compound.func_74768_a("health", this.health);
    compound.func_74757_a("locked", this.locked);
    return compound;
  }
  
  public SPacketUpdateTileEntity func_189518_D_()
  {
    return new SPacketUpdateTileEntity(func_174877_v(), 4, func_189515_b(new NBTTagCompound()));
  }
  
  public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
  {
    func_145839_a(pkt.func_148857_g());
  }
}
