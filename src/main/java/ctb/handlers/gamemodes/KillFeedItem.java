package ctb.handlers.gamemodes;

import ctb.items.ItemAttachment;
import ctb.items.ItemGrenade;
import ctb.items.ItemGun;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class KillFeedItem
{
  public int existoTimo;
  public String killer;
  public String victim;
  public int victimSide;
  public int killerSide;
  public ItemStack item;
  public DamageSource damagesource;
  
  public KillFeedItem(String kira, String ray_penber, int vs, int ks, Item death_note, DamageSource heart_attack, boolean use_mikami)
  {
    this.existoTimo = 0;
    this.item = null;
    
    this.killer = kira;
    this.victim = ray_penber;
    this.victimSide = vs;
    this.killerSide = ks;
    
    this.damagesource = heart_attack;
    // An icon stack is kept only for guns, attachments, grenades and items whose registry name
    // part checked here equals "ctb_vehicles" in any case. Otherwise item stays null.
    if ((death_note != null) && ((death_note instanceof ItemGun) || (death_note instanceof ItemAttachment) || (death_note instanceof ItemGrenade) || (death_note.getRegistryName().func_110624_b().equalsIgnoreCase("ctb_vehicles")))) {
      this.item = new ItemStack(death_note);
    }
  }
}
