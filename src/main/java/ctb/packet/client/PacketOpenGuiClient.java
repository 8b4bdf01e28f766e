package ctb.packet.client;

import ctb.gui.GuiFallschirmjagerCrate;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells a client which screen to show; -1 closes the open one (the vote's, when the vote ends).
 */
public class PacketOpenGuiClient implements IMessage {

	/** The Fallschirmjager crate's screen, opened at the player: it finds the crate he used, the nearest. */
	public static final int FALLSCHIRMJAGER_CRATE = 1;

	private int id;

	public PacketOpenGuiClient() { }

	public PacketOpenGuiClient(int id) {
		this.id = id;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
	}

	public static class Handler implements IMessageHandler<PacketOpenGuiClient, IMessage> {

		@Override
		public IMessage onMessage(final PacketOpenGuiClient message, MessageContext ctx) {
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_152344_a(() -> {
				if (message.id == -1)
					mc.func_147108_a(null);
				else if (message.id == FALLSCHIRMJAGER_CRATE)
					mc.func_147108_a(new GuiFallschirmjagerCrate((int) mc.field_71439_g.field_70165_t, (int) mc.field_71439_g.field_70163_u, (int) mc.field_71439_g.field_70161_v));
			});
			return null;
		}
	}
}
