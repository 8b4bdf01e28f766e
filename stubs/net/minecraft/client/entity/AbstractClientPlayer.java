// Stand-in for Minecraft 1.12.2's AbstractClientPlayer: a player as the client sees it (stubs/: not the game's code).
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, GameProfile profile) { super(world, profile); }

	/** getLocationSkin: no skin is downloaded here, so the default one */
	public ResourceLocation func_110306_p() { return DefaultPlayerSkin.func_177334_a(func_110124_au()); }
}
