// Stand-in for Minecraft 1.12.2's BlockDoublePlant: two-block-high plants (stubs/: not the game's code).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDoublePlant extends BlockBush {
	public BlockDoublePlant(Material material) { super(material); }
}
