/*
 * Sends a player's stance to clients and applies it to that player's copy there. Only the stance
 * and the entity id go over the wire, so the receiving handler re-resolves the player from pid on
 * the client thread. Remote players get the new stance on their CTBPlayer data; for stance 1 or 2
 * their size, bounding box and eye height are also changed, while the local player's copy is left
 * alone.
 */
package ctb.packet.client;

import ctb.ctbplayer.CTBPlayer;
import ctb.misc.ReflectedFields;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketStanceClient implements IMessage {

	private int stance;
	private EntityPlayer player;
	private int pid;

    public PacketStanceClient() { }

    /**
     * The player reference is only used to take its id. The receiving side fills player from pid
     * instead.
     */
    public PacketStanceClient(final EntityPlayer player, int stance)
    {
        this.stance = stance;
        this.player = player;
        pid = player.func_145782_y();
    }
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.stance = buf.readInt();
		pid = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(stance);
		buf.writeInt(pid);
	}
	
	public static class Handler implements IMessageHandler<PacketStanceClient,IMessage> {

		@Override
		public IMessage onMessage(final PacketStanceClient message, MessageContext ctx) {
			if(ctx.side == Side.CLIENT) {
				// readMessage is queued through func_152344_a so it runs on the game thread.
				Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));
			}
			return null;
		}
		
        @SideOnly(Side.CLIENT)
        void readMessage(PacketStanceClient message) {
        	if(Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pid) instanceof EntityPlayer) message.player = (EntityPlayer)Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pid);
            // The local player is skipped, so this packet only reshapes other players.
            if (message.player != null && message.player != Minecraft.func_71410_x().field_71439_g) {
                CTBPlayer wwp = CTBPlayer.get(message.player);
                wwp.setStance(message.stance);

            	AxisAlignedBB boundingBox = message.player.func_174813_aQ();
            	if(boundingBox != null){
	            	// Stance 1 sets size 0.6 by 0.6 and passes field_72338_b + 0.6 (0.6F widened
	            	// to double) to func_186666_e. It also lowers eye height by func_70033_W() /
	            	// 2.05.
	            	if (message.stance == 1){
	            		ReflectedFields.forceSetSize(message.player, 0.6F, 0.6F);
	                	boundingBox.func_186666_e(boundingBox.field_72338_b + 0.6000000238418579D);
	            		message.player.field_70747_aH = 0F;
	            		message.player.eyeHeight = message.player.getDefaultEyeHeight() - (float)message.player.func_70033_W() / 2.05F;
	            	}
	            	else if (message.stance == 2){
	            		ReflectedFields.forceSetSize(message.player, 0.6F, 1.3F);
	                	boundingBox.func_186666_e(boundingBox.field_72338_b + 1.2999999523162842D);
	            		message.player.field_70747_aH = 0F;
	            		message.player.eyeHeight = message.player.getDefaultEyeHeight();
	            	} 
            	}
            }
        }
	}

}
