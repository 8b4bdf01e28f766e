// Stand-in for Minecraft 1.20.1's ItemEntity (stubs/: not the game's code).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(Level level) { super(level); }
}
