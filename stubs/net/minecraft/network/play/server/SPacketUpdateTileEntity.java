// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity (stubs/: not the game's code).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet<Object> {
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) { this.nbt = nbt; }

	/** getNbtCompound */
	public NBTTagCompound func_148857_g() { return nbt; }
}
