// Stand-in for Forge 1.12.2's ForgeRegistries: registering gives the object the next free id under its registry name (stubs/: not Forge's code).
package net.minecraftforge.registries;

import net.minecraft.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = block -> {
		if (block.getRegistryName() == null) throw new IllegalArgumentException("Block without a registry name");
		Block.field_149771_c.func_177775_a(Math.max(256, Block.field_149771_c.nextId()), block.getRegistryName(), block);
	};
	/** 1.20.1's items: the game's item registry */
	public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = net.minecraft.core.registries.BuiltInRegistries.f_257033_;
	/** 1.20.1's sound events */
	public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = new net.minecraft.core.Registry<>();
}
