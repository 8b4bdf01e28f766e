// Stand-in for Minecraft 1.12.2's Container: the slots a screen shows (stubs/: not the game's code).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {
	/** inventorySlots */
	public final List<Slot> field_75151_b = new ArrayList<>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	/** detectAndSendChanges: the host's client shows the server's own inventories */
	public void func_75142_b() {}
}
