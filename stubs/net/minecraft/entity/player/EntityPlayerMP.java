// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player (stubs/: not the game's code).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	/** mcServer */
	public final MinecraftServer field_184102_h;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
		super(world, profile);
		this.field_184102_h = server;
	}

	/** getServer */
	public MinecraftServer func_184102_h() { return field_184102_h; }
}
