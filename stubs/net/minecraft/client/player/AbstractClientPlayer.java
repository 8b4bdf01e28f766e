// Stand-in for Minecraft 1.20.1's AbstractClientPlayer (stubs/: not the game's code).
package net.minecraft.client.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level) { super(level); }

	/** getSkinTextureLocation: the default skin */
	public ResourceLocation m_108560_() { return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png"); }
}
