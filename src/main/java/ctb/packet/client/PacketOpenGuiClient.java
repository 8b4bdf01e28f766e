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

	/**
	 * The Fallschirmjager crate's screen, opened at the crate block whose x, y, z come with it; without
	 * them at the player: it finds the crate he used, the nearest.
	 */
	public static final int FALLSCHIRMJAGER_CRATE = 1;

	private int id;
	private int[] pos;

	public PacketOpenGuiClient() { }

	public PacketOpenGuiClient(int id, int... pos) {
		this.id = id;
		this.pos = pos;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
		pos = new int[buf.readByte()];
		for (int i = 0; i < pos.length; i++)
			pos[i] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
		buf.writeByte(pos.length);
		for (int value : pos)
			buf.writeInt(value);
	}

	public static class Handler implements IMessageHandler<PacketOpenGuiClient, IMessage> {

		@Override
		public IMessage onMessage(final PacketOpenGuiClient message, MessageContext ctx) {
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_152344_a(() -> {
				if (message.id == -1)
					mc.func_147108_a(null);
				else if (message.id == FALLSCHIRMJAGER_CRATE && message.pos.length == 3)
					mc.func_147108_a(new GuiFallschirmjagerCrate(message.pos[0], message.pos[1], message.pos[2]));
				else if (message.id == FALLSCHIRMJAGER_CRATE)
					mc.func_147108_a(new GuiFallschirmjagerCrate((int) mc.field_71439_g.field_70165_t, (int) mc.field_71439_g.field_70163_u, (int) mc.field_71439_g.field_70161_v));
			});
			return null;
		}
	}
}
