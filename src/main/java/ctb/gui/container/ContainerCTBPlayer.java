/*
 * Extends the vanilla player container with one extra slot that holds an armband, backed by the
 * player's CTBPlayer slot handler instead of the player inventory.
 */
package ctb.gui.container;

import ctb.ctbplayer.CTBPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerPlayer;

public class ContainerCTBPlayer extends ContainerPlayer {
	private final InventoryPlayer playerInventory;

	public ContainerCTBPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
		super(playerInventory, localWorld, playerIn);
		this.playerInventory = playerInventory;

		// CTBPlayer.get supplies the ctbSlots handler that the new slot stores into.
		CTBPlayer ctbPlayer = CTBPlayer.get(playerIn);
		// Add custom armband slot at (77, 44)
		this.func_75146_a(new SlotArmband(ctbPlayer.ctbSlots, playerInventory.func_70302_i_(), 77, 44));
	}

}
