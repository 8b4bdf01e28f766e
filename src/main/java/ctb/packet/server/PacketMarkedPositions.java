/*
 * Server-to-client message carrying every marked position as one UTF-8 string. The client parses
 * it into CTBClientTicker.markedPositions, keeping only positions whose side equals the local
 * player's.
 */
package ctb.packet.server;

import ctb.CTBClientTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.api.MarkedPosition;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketMarkedPositions implements IMessage {
    /**
     * Entries are separated by " ~ ", and each holds comma fields x,y,z,side, as in
     * "1.5,64.0,-3.0,2 ~ 10.0,70.0,4.0,1".
     */
    String posString;
    public PacketMarkedPositions() {
    }

    public PacketMarkedPositions(String jsonString) {
        this.posString = jsonString;
    }

    public void fromBytes(ByteBuf buf) {
        this.posString = ByteBufUtils.readUTF8String(buf);
    }

    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.posString);
    }

    public static class Handler implements IMessageHandler<PacketMarkedPositions, IMessage > {

        @Override
        public IMessage onMessage(final PacketMarkedPositions message, final MessageContext ctx) {
            // The parse is passed to func_152344_a as a Runnable, and returning null sends no
            // reply.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run () {
                    readMessage(message, ctx);
                }
            });
            return null;
        }

        @SideOnly(Side.CLIENT)
        public void readMessage(PacketMarkedPositions message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = mc.field_71439_g;
            if (player != null && message.posString != null) {
                // Cleared first, so the list is replaced rather than merged. When the player or
                // the string is null, the list is left untouched.
                CTBClientTicker.markedPositions.clear();
                String[] playerPositions = message.posString.split(" ~ ");
                for (String playerPositionData : playerPositions) {
                    String[] posValues = playerPositionData.split(",");
                    // Each entry needs at least four fields, the fourth an integer. With the
                    // example above, a player on side 2 keeps only the first position. Only the
                    // three coordinates are stored.
                    if(Integer.parseInt(posValues[3]) == CTBPlayer.get(player).side){
                        CTBClientTicker.markedPositions.add(new MarkedPosition(Double.parseDouble(posValues[0]), Double.parseDouble(posValues[1]), Double.parseDouble(posValues[2])));
                    }
                }
            }
        }
    }

}
