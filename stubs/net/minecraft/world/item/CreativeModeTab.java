// Stand-in for Minecraft 1.20.1's CreativeModeTab (stubs/: not the game's code).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	public final ResourceKey<CreativeModeTab>[] tabsBefore;

	private CreativeModeTab(CreativeModeTab.Builder builder) {
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
		this.tabsBefore = builder.tabsBefore;
	}

	/** Forge: a builder for a tab placed among the others */
	public static CreativeModeTab.Builder builder() { return new CreativeModeTab.Builder(); }

	/** getIconItem */
	public ItemStack m_40787_() { return iconGenerator.get(); }
	/** getDisplayItems: what the tab's generator lists */
	public List<ItemStack> m_261235_() {
		List<ItemStack> items = new ArrayList<>();
		// The generator runs on each call here; the game's tab returns the list filled when its
		// contents were last built.
		displayItemsGenerator.m_257865_(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
		return items;
	}

	public static class Builder {
		/**
		 * Null until set, where the game's builder starts with an icon of an empty stack.
		 */
		private Supplier<ItemStack> iconGenerator;
		private DisplayItemsGenerator displayItemsGenerator;
		@SuppressWarnings("unchecked")
		private ResourceKey<CreativeModeTab>[] tabsBefore = new ResourceKey[0];

		/** Forge */
		@SafeVarargs
		public final CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { this.tabsBefore = tabs; return this; }
		/** title */
		public CreativeModeTab.Builder m_257941_(Component title) { return this; }
		/** icon */
		public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> icon) { this.iconGenerator = icon; return this; }
		/** displayItems */
		public CreativeModeTab.Builder m_257501_(DisplayItemsGenerator generator) { this.displayItemsGenerator = generator; return this; }
		/** build */
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}

	public static class ItemDisplayParameters {
	}

	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		/** accept */
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}
}
