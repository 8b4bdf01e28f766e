// Stand-in for Minecraft 1.12.2's BlockLeaves (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLeaves extends Block {
	protected BlockLeaves(Material material) { super(material); }
}
