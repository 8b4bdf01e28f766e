// Stand-in for Minecraft 1.12.2's EntityPlayer (stubs/: not the game's code).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	private final GameProfile gameProfile;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.gameProfile = profile;
		this.field_96093_i = profile.getId();
	}

	/** getGameProfile */
	public GameProfile func_146103_bH() { return gameProfile; }
	@Override public String func_70005_c_() { return gameProfile.getName(); }
}
