// Stand-in for Forge 1.12.2's MessageContext: the receiving side and, on the server, the sending player's connection (stubs/: not Forge's code).
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side side, NetHandlerPlayServer serverHandler) {
		this.side = side;
		this.serverHandler = serverHandler;
	}

	public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
