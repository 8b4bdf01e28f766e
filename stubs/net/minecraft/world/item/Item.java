// Stand-in for Minecraft 1.20.1's Item; it extends the 1.12.2 Item, since the mod's guns and magazines are items to both
// halves (stubs/: not the game's code).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item extends net.minecraft.item.Item implements ItemLike {
	public Item(Item.Properties properties) { this.field_77777_bU = properties.maxStackSize; }

	@Override public Item m_5456_() { return this; }

	/** getDefaultInstance */
	public ItemStack m_7968_() { return new ItemStack(this); }

	/** getDescriptionId: item.namespace.path of its registry name */
	public String m_5524_() {
		ResourceLocation key = BuiltInRegistries.f_257033_.m_7981_(this);
		return "item." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
	}

	public static class Properties {
		int maxStackSize = 64;

		/** stacksTo */
		public Item.Properties m_41487_(int size) {
			this.maxStackSize = size;
			return this;
		}
	}
}
