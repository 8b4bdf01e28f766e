/*
 * Carries one player's CTBPlayer state from the server to clients. The constructor stores the
 * player's entity id and an NBT tag written from his CTBPlayer, and these go out as an int
 * followed by the tag. The client handler finds that id in its own world and loads the tag into
 * the matching player's CTBPlayer.
 */
package ctb.packet.client;

import ctb.ctbplayer.CTBPlayer;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sends a player's CTBPlayer data to clients, which copy it into their CTBPlayer of that player.
 */
public class PacketCTBPlayerClient implements IMessage {
	/**
	 * The entity id travels instead of the player object, and each receiving client resolves it in
	 * its own world.
	 */
	private int pid;
	private NBTTagCompound data;

	public PacketCTBPlayerClient() { }

	public PacketCTBPlayerClient(EntityPlayer player)
	{
		this.pid = player.func_145782_y();
		this.data = CTBPlayer.get(player).writeNBT(new NBTTagCompound());
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in the order toBytes writes: the int id first, then the tag.
		this.pid = buf.readInt();
		this.data = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.pid);
		ByteBufUtils.writeTag(buf, this.data);
	}

	public static class Handler implements IMessageHandler<PacketCTBPlayerClient, IMessage> {

		@Override
		public IMessage onMessage(final PacketCTBPlayerClient message, MessageContext ctx) {
			// Acts only when received on the client side; anywhere else the message is dropped,
			// and no reply is ever sent.
			if (ctx.side == Side.CLIENT) {
				Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));
			}
			return null;
		}

		@SideOnly(Side.CLIENT)
		void readMessage(PacketCTBPlayerClient message) {
			// The lookup happens only when the task runs. A player not yet or no longer in the
			// client world gives null, and the instanceof test below skips it.
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pid);
			if (entity instanceof EntityPlayer) {
				CTBPlayer.get((EntityPlayer)entity).readNBT(message.data);
			}
		}
	}
}
