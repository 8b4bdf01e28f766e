/*
 * Moves the local player to the three coordinates the server sends and clears the open screen.
 * Both steps run in one scheduled task, move first.
 */
package ctb.packet.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells a client where its player spawned: the client puts him there and closes the spawn screen.
 */
public class PacketSpawnClient implements IMessage {

	/**
	 * These are doubles, not block ints, so a spawn point keeps its fraction: 10.5 arrives as
	 * 10.5.
	 */
	private double x, y, z;

	public PacketSpawnClient() { }

	public PacketSpawnClient(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The order x, y, z must match toBytes.
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
	}

	public static class Handler implements IMessageHandler<PacketSpawnClient, IMessage> {

		@Override
		public IMessage onMessage(final PacketSpawnClient message, MessageContext ctx) {
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_152344_a(() -> {
				mc.field_71439_g.func_70107_b(message.x, message.y, message.z);
				// Passing null clears whatever screen is open at that moment, not only a spawn
				// screen.
				mc.func_147108_a(null);
			});
			return null;
		}
	}
}
