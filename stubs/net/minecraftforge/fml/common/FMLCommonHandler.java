// Stand-in for Forge 1.12.2's FMLCommonHandler: the running side and server (stubs/: not Forge's code).
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	/** The physical side the host started as; the host sets it. */
	public Side side = Side.CLIENT;
	public MinecraftServer server;

	public static FMLCommonHandler instance() { return INSTANCE; }

	public Side getSide() { return side; }
	public MinecraftServer getMinecraftServerInstance() { return server; }
}
