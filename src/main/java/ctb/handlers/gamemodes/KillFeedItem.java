/*
 * Holds one kill feed entry: the killer and victim names with their side numbers, the damage
 * source, an optional weapon stack, and an age counter that starts at 0.
 */
package ctb.handlers.gamemodes;

import ctb.items.ItemAttachment;
import ctb.items.ItemGrenade;
import ctb.items.ItemGun;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class KillFeedItem
{
  public int existTime;
  public String killer;
  public String victim;
  public int victimSide;
  public int killerSide;
  public ItemStack item;
  public DamageSource damagesource;
  
  public KillFeedItem(String killer, String victim, int victimSide, int killerSide, Item weapon, DamageSource damageSource, boolean use_mikami)
  {
    this.existTime = 0;
    this.item = null;
    
    this.killer = killer;
    this.victim = victim;
    this.victimSide = victimSide;
    this.killerSide = killerSide;
    
    this.damagesource = damageSource;
    // Only guns, attachments, grenades, or items registered under the ctb_vehicles namespace get
    // an ItemStack. Any other weapon, or a null one, leaves item null.
    if ((weapon != null) && ((weapon instanceof ItemGun) || (weapon instanceof ItemAttachment) || (weapon instanceof ItemGrenade) || (weapon.getRegistryName().func_110624_b().equalsIgnoreCase("ctb_vehicles")))) {
      this.item = new ItemStack(weapon);
    }
  }
}
