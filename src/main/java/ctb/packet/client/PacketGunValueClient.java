/*
 * Carries a gun state change from the server to clients as three ints: kind, player entity ID and
 * value. The handler hands the work to the client's main thread and looks the entity ID up in the
 * client world. If that entity is a player, it marks the held gun jammed or stores the sighted or
 * holster value in that player's CTBPlayer data.
 */
package ctb.packet.client;

import ctb.ctbplayer.CTBPlayer;
import ctb.items.ItemGun;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketGunValueClient implements IMessage {
    public static final int GUN_PACKET_JAM = 0;
    public static final int GUN_PACKET_SIGHTED = 1;
    public static final int GUN_PACKET_HOLSTER = 2;
    /**
     * One of the GUN_PACKET constants; the handler ignores any other value.
     */
    private int id;
    /**
     * Only set on the sending side; the receiver rebuilds it from pID.
     */
    private EntityPlayer player;
    private int value;
    private int pID;

    public PacketGunValueClient() {
    }

    public PacketGunValueClient(EntityPlayer playerIn, int idIn) {
        this.player = playerIn;
        this.id = idIn;
        // The entity ID is captured here because the player object itself is not written to the
        // buffer.
        this.pID = this.player.func_145782_y();
    }

    public PacketGunValueClient(EntityPlayer playerIn, int idIn, int valueIn) {
        this(playerIn, idIn);
        this.value = valueIn;
    }

    /**
     * Reads in the same order toBytes writes; value is 0 when the two-argument constructor was
     * used.
     */
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.pID = buf.readInt();
        this.value = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        buf.writeInt(this.pID);
        buf.writeInt(this.value);
    }

    public static class Handler implements IMessageHandler<PacketGunValueClient, IMessage> {
        public IMessage onMessage(PacketGunValueClient message, MessageContext ctx) {
            // onMessage runs off the client thread, so the world lookup is deferred to it; no
            // reply is sent.
            Minecraft.func_71410_x().func_152344_a(() -> readMessage(message, ctx));
            return null;
        }

        @SideOnly(Side.CLIENT)
        public void readMessage(PacketGunValueClient message, MessageContext ctx) {
            // If the ID is not loaded or is not a player, player stays null and the message is
            // dropped.
            if (Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pID) instanceof EntityPlayer) {
                message.player = (EntityPlayer)Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pID);
            }

            if (message.player != null) {
                CTBPlayer data = CTBPlayer.get(message.player);
                switch (message.id) {
                    case GUN_PACKET_JAM:
                        // A value of 1 means the off hand and anything else the main hand; a stack
                        // that is not a gun is left alone.
                        EnumHand hand = message.value == 1 ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
                        ItemStack stack = message.player.func_184586_b(hand);
                        if (stack.func_77973_b() instanceof ItemGun) {
                            ItemGun gun = (ItemGun)stack.func_77973_b();
                            gun.setJammed(stack, true);
                        }
                        break;
                    case GUN_PACKET_SIGHTED:
                        // Sighted and holster store the value exactly as sent.
                        data.sighted = message.value;
                        break;
                    case GUN_PACKET_HOLSTER:
                        data.setHolster(message.value);
                }
            }

        }
    }
}
