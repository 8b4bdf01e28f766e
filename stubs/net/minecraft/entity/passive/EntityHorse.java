// Stand-in for Minecraft 1.12.2's EntityHorse (stubs/: not the game's code).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Setters here only store fields; the game's horse syncs these to clients.
 */
public class EntityHorse extends EntityLivingBase {
	private boolean tamed, saddled;
	private int variant;
	private ItemStack armor = ItemStack.field_190927_a;

	public EntityHorse(World world) { super(world); }

	/** setHorseTamed */
	public void func_110234_j(boolean tamed) { this.tamed = tamed; }
	/** setHorseVariant */
	public void func_110235_q(int variant) { this.variant = variant; }
	/** setHorseSaddled */
	public void func_110251_o(boolean saddled) { this.saddled = saddled; }
	/** setHorseArmorStack */
	public void func_146086_d(ItemStack armor) { this.armor = armor; }
}
