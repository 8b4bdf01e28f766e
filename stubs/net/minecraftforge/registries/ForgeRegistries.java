// Stand-in for Forge 1.12.2's ForgeRegistries: registering gives the object the next free id under its registry name (stubs/: not Forge's code).
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = block -> {
		if (block.getRegistryName() == null) throw new IllegalArgumentException("Block without a registry name");
		Block.field_149771_c.func_177775_a(Math.max(256, Block.field_149771_c.nextId()), block.getRegistryName(), block);
	};
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
		@Override public void register(Item item) {
			if (item.getRegistryName() == null) throw new IllegalArgumentException("Item without a registry name");
			Item.field_150901_e.func_177775_a(Math.max(256, Item.field_150901_e.nextId()), item.getRegistryName(), item);
		}

		/** 1.20.1's items: named by the key, kept in both versions' item registries (in 1.12.2's only where the name is free) */
		@Override public void register(net.minecraft.resources.ResourceLocation key, Item item) {
			item.setRegistryName(key.toString());
			if (!Item.field_150901_e.func_148741_d(item.getRegistryName())) register(item);
			net.minecraft.core.registries.BuiltInRegistries.f_257033_.register(key, (net.minecraft.world.item.Item) item);
		}
	};
	/** 1.20.1's sound events */
	public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = new net.minecraft.core.Registry<>();
}
