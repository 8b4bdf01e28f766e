// Stand-in for Minecraft 1.12.2's BlockSlab (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockSlab extends Block {
	protected BlockSlab(Material material) { super(material); }
}
