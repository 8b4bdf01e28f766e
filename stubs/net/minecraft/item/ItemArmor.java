// Stand-in for Minecraft 1.12.2's ItemArmor (stubs/: not the game's code).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.field_77777_bU = 1;
	}

	public enum ArmorMaterial {
		LEATHER
	}
}
