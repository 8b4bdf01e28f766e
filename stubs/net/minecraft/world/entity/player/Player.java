// Stand-in for Minecraft 1.20.1's Player (stubs/: not the game's code).
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A selected index past the hotbar reads a main slot or throws here, where the game's
 * getItemInHand gives an empty stack.
 */
public class Player extends Entity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(level);
		this.eyeHeight = 1.62F;
	}

	/** getInventory */
	public Inventory m_150109_() { return inventory; }
	/** getAbilities */
	public Abilities m_150110_() { return abilities; }

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.f_35977_) : inventory.f_35976_.get(0); }
	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
		else inventory.f_35976_.set(0, stack);
	}
	/** getMainHandItem */
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	/** getOffhandItem */
	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
}
