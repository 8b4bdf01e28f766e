package ctb.packet.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The server's word to a client about a machine gun. Id 2: the player mans one, so his client
 * selects the free hotbar slot the server picked for its gun (the first).
 */
public class PacketMGClient implements IMessage
{
	private int id;
	private int pID = -1;

	public PacketMGClient() {}

	/** A null player stands for the receiving client's own. */
	public PacketMGClient(final EntityPlayer p, final int id) {
		this.id = id;
		if (p != null)
			this.pID = p.func_145782_y();
	}

	public void fromBytes(final ByteBuf data) {
		this.id = data.readInt();
		this.pID = data.readInt();
	}

	public void toBytes(final ByteBuf data) {
		data.writeInt(this.id);
		data.writeInt(this.pID);
	}

	public static class Handler implements IMessageHandler<PacketMGClient, IMessage> {

		public IMessage onMessage(final PacketMGClient message, final MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));
			return null;
		}

		@SideOnly(Side.CLIENT)
		void readMessage(PacketMGClient message) {
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayer player = mc.field_71441_e.func_73045_a(message.pID) instanceof EntityPlayer ? (EntityPlayer) mc.field_71441_e.func_73045_a(message.pID) : mc.field_71439_g;
			if (player != null && message.id == 2) {
				for (int i = 0; i < 9; i++) {
					if (player.field_71071_by.func_70301_a(i).func_190926_b()) {
						player.field_71071_by.field_70461_c = i;
						break;
					}
				}
			}
		}
	}
}
