/*
 * Client-to-server request that sets the sender's single marked position at double coordinates,
 * tagged with the sender's side, then calls CTBServerTicker.sendMarkedPositions. It repeats
 * PacketArty's type 1000 branch, but with no training or cooldown checks and without rounding the
 * coordinates.
 */
package ctb.packet.server;

import ctb.CTBServerTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.api.MarkedPosition;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMarkPosition implements IMessage {
    private EntityPlayer player;
    private double x;
    private double y;
    private double z;
    private int pID;

    public PacketMarkPosition() {}


    public PacketMarkPosition(EntityPlayer sender, double x, double y, double z) {
        this();
        player = sender;
        pID = player.func_145782_y();
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The read order must match toBytes: one int, then three doubles, 28 bytes in all.
     */
    public void fromBytes(ByteBuf buf) {
        this.pID = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.pID);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public static class Handler implements IMessageHandler<PacketMarkPosition, IMessage> {

        @Override
        public IMessage onMessage (PacketMarkPosition message, MessageContext ctx){
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // As in PacketArty, the work goes to func_152344_a, and returning null sends no reply.
            player.func_184102_h().func_152344_a(() -> readMessage(message, player));
            return null;
        }

        private static void readMessage (PacketMarkPosition message, EntityPlayerMP player){
            message.player = player;

            if(message.player != null){
                MarkedPosition pos = new MarkedPosition(message.x, message.y, message.z);
                pos.player = message.player;
                // The side is read from CTBPlayer when the request is handled and stored with the
                // mark.
                pos.side = CTBPlayer.get(message.player).side;
                // Unmark last position
                for (int i = 0; i < CTBServerTicker.markedPositions.size(); i++) {
                    // At most one old mark of this player is removed, matched by entity id, and
                    // entries with a null player never match. The break right after remove keeps
                    // the index loop valid.
                    if (CTBServerTicker.markedPositions.get(i).player != null) {
                        if (CTBServerTicker.markedPositions.get(i).player.func_145782_y() == message.player.func_145782_y()) {
                            CTBServerTicker.markedPositions.remove(i);
                            break;
                        }
                    }
                }
                CTBServerTicker.markedPositions.add(pos);
                CTBServerTicker.sendMarkedPositions();
            }
        }
    }
}
