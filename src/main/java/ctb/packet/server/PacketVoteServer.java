/*
 * Carries one int, a map index, from a client to the server. There the handler passes it to
 * CTBServerTicker.voteHandler.vote inside a task handed to the sending player's server.
 */
package ctb.packet.server;

import ctb.CTBServerTicker;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A player's vote in the map vote: the index of the map in the list PacketVoteClient brought him.
 */
public class PacketVoteServer implements IMessage {

	private int map;

	public PacketVoteServer() { }

	public PacketVoteServer(int map) {
		this.map = map;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Read exactly as toBytes writes it; nothing here checks the range, so the index is passed
		// on as sent.
		map = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(map);
	}

	public static class Handler implements IMessageHandler<PacketVoteServer, IMessage> {

		@Override
		public IMessage onMessage(PacketVoteServer message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Only the index reaches vote; the player serves just to reach the server.
			player.func_184102_h().func_152344_a(() -> CTBServerTicker.voteHandler.vote(message.map));
			return null;
		}
	}
}
