// Stand-in for Minecraft 1.12.2's ContainerPlayer: the player's own inventory screen; its vanilla slots are
// left out here (stubs/: not the game's code).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player) {}
}
