// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: a loopback channel. A sent message is written to a
// ByteBuf, read into a fresh message and handed to the handler registered for the receiving side
// (stubs/: not Forge's code).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String name;
	private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<>();
	/** Every message delivered, in order: what a client or the server received. */
	public final List<IMessage> delivered = new ArrayList<>();
	/** Every message sent to one player, by player, in order. */
	public final Map<EntityPlayerMP, List<IMessage>> sentTo = new HashMap<>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			handlers.put(message.getName() + side, (IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP sender) {
		IMessageHandler<IMessage, IMessage> handler = handlers.get(message.getClass().getName() + side);
		if (handler == null) throw new IllegalStateException("No handler on " + side + " for " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received;
		try {
			received = message.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		received.fromBytes(buf);
		delivered.add(received);
		IMessage reply = handler.onMessage(received, new MessageContext(side, sender == null ? null : new NetHandlerPlayServer(sender)));
		if (reply != null) {
			if (side == Side.SERVER) sendTo(reply, sender);
			else sendToServer(reply);
		}
	}

	private List<EntityPlayerMP> players() {
		return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v();
	}

	/** To every client: the host runs one client, so the client handler runs once. */
	public void sendToAll(IMessage message) {
		if (!players().isEmpty()) deliver(message, Side.CLIENT, null);
	}

	/** To one player: the client handler runs only when it is the host's client's player. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		sentTo.computeIfAbsent(player, p -> new ArrayList<>()).add(message);
		if (player == Minecraft.func_71410_x().field_71439_g) deliver(message, Side.CLIENT, null);
	}

	/** To every player within range of the point: the client handler runs when the host's client's player is one of them. */
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		for (EntityPlayerMP p : players()) {
			double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
			if (p == Minecraft.func_71410_x().field_71439_g && p.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range) {
				deliver(message, Side.CLIENT, null);
			}
		}
	}

	/** From the host's client: the server handler runs with the host's player as the sender. */
	public void sendToServer(IMessage message) { deliver(message, Side.SERVER, players().get(0)); }
}
