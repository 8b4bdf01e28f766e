/*
 * Serialises a single int and, on receipt, builds a translation key from it for the local player's
 * chat message. Each reason code therefore needs a matching ctb.joinfailed entry in the language
 * files.
 */
package ctb.packet.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells a client why its spawn or forward point was refused; the client shows the player the
 * reason's text, ctb.joinfailed.<reason>.
 */
public class PacketJoinFailed implements IMessage {

	private int reason;

	public PacketJoinFailed() { }

	public PacketJoinFailed(int reason) {
		this.reason = reason;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads the single int that toBytes writes, with no range check, so any value reaches the
		// key.
		reason = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(reason);
	}

	public static class Handler implements IMessageHandler<PacketJoinFailed, IMessage> {

		@Override
		public IMessage onMessage(final PacketJoinFailed message, MessageContext ctx) {
			Minecraft mc = Minecraft.func_71410_x();
			// The key is built by appending the number, so reason 3 gives ctb.joinfailed.3.
			mc.func_152344_a(() -> mc.field_71439_g.func_145747_a(new TextComponentTranslation("ctb.joinfailed." + message.reason)));
			return null;
		}
	}
}
