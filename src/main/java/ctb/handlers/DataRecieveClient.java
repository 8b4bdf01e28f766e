package ctb.handlers;

import ctb.CTB;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The game's data as the clients receive it: making one sends CTBDataHandler's values to every
 * client, or to the one player given, and the client takes them into its CTBDataHandler.
 */
public class DataRecieveClient implements IMessage {

	private NBTTagCompound data = new NBTTagCompound();

	public DataRecieveClient() {}

	public DataRecieveClient(boolean toAll, EntityPlayerMP player) {
		CTBDataHandler.writeFile(data);
		if (toAll)
			CTB.ctbChannel.sendToAll(this);
		else
			CTB.ctbChannel.sendTo(this, player);
	}

	/** The part that changed: every value is sent, so each part reaches the clients. */
	public DataRecieveClient(boolean toAll, EntityPlayerMP player, int part) {
		this(toAll, player);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		data = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, data);
	}

	public static class Handler implements IMessageHandler<DataRecieveClient, IMessage> {

		@Override
		public IMessage onMessage(final DataRecieveClient message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> CTBDataHandler.readFile(message.data));
			return null;
		}
	}
}
