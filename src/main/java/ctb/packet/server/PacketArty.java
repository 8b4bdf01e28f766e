/*
 * Client-to-server request for support at a block position, carrying a support type id, the
 * sender's entity id and integer coordinates. The handler takes the player from the connection.
 * Type 1000 replaces the caller's marked position. Other types pass a binoculars, training and
 * cooldown check, then queue an Artillery in CTBServerTicker.artys, play a sound for types 3 and
 * 4, and reset the cooldown.
 */
package ctb.packet.server;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.Artillery;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.api.MarkedPosition;
import ctb.handlers.gamemodes.Position;
import ctb.loading.SoundLoader;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketArty implements IMessage {
    private int id;
    private EntityPlayer player;
    private int x;
    private int y;
    private int z;
    private int pID;

   public PacketArty() {}


    public PacketArty(EntityPlayer sender, int id, int x, int y, int z) {
        this();
        this.id = id;
        player = sender;
        pID = player.func_145782_y();
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The read order must match toBytes exactly: id, pID, x, y, z, as five ints.
     */
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.pID = buf.readInt();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        buf.writeInt(this.pID);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
    }

    public static class Handler implements IMessageHandler<PacketArty, IMessage> {

        @Override
        public IMessage onMessage (PacketArty message, MessageContext ctx){
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The work is handed as a lambda to func_152344_a instead of running inline, and
            // returning null sends no reply.
            player.func_184102_h().func_152344_a(() -> readMessage(message, player));
            return null;
        }

        private static void readMessage (PacketArty message, EntityPlayerMP player){
            message.player = player;

            int type = message.id;

            // A type 1000 mark passes without binoculars. Every other type needs func_70431_c to
            // find a CTB.binocsUS stack in the inventory.
            if (message.player != null && (message.player.field_71071_by.func_70431_c(new ItemStack(CTB.binocsUS)) || type == 1000)) {
                EntityPlayer caller = message.player;

                CTBPlayer ctbPlayer = CTBPlayer.get(caller);

                // Training blocks every type, marks included.
                if (ctbPlayer.training) {
                    caller.func_145747_a(new TextComponentString(TextFormatting.RED + "Sorry, artillery can't be used at the training grounds."));
                } else if (ctbPlayer.supportCooldown > 0 && !caller.field_71075_bZ.field_75098_d && type != 1000) {
                    // The message divides the cooldown by 20, so 3000 shows as 150s.
                    caller.func_145747_a(new TextComponentString(TextFormatting.RED + "Next barrage available in " + (ctbPlayer.supportCooldown / 20) + "s"));
                } else {
                    if (type == 1000) {
                        MarkedPosition pos = new MarkedPosition(message.x, message.y, message.z);
                        pos.player = caller;
                        pos.side = ctbPlayer.side;
                        // Unmark last position
                        for (int i = 0; i < CTBServerTicker.markedPositions.size(); i++) {
                            // At most one earlier mark is removed, matched by entity id. Entries
                            // with no player are skipped. Breaking right after remove keeps the
                            // shifting indices from skipping anything.
                            if (CTBServerTicker.markedPositions.get(i).player != null) {
                                if (CTBServerTicker.markedPositions.get(i).player.func_145782_y() == caller.func_145782_y()) {
                                    CTBServerTicker.markedPositions.remove(i);
                                    break;
                                }
                            }
                        }
                        CTBServerTicker.markedPositions.add(pos);
                        CTBServerTicker.sendMarkedPositions();
                    } else if (type == 777 && caller.field_71075_bZ.field_75098_d) { // the instant barrage, for creative players whom the cooldown spares too
                        // Reached only for type 777 when field_75098_d is set. This branch skips
                        // the cooldown reset below, and a 777 without that flag falls through to
                        // the general branch.
                        Artillery arty = new Artillery(caller, new Position(message.x, message.y, message.z), type);
                        arty.delay = 0;

                        CTBServerTicker.artys.add(arty);
                    } else if (type == 6 && caller.func_70011_f(message.x, message.y, message.z) > 36.0D) {
                        // Type 6 is refused, with no cooldown change, when func_70011_f between
                        // caller and target exceeds 36.0.
                        caller.func_145747_a(new TextComponentString(TextFormatting.RED + CTBDataHandler.getSupportTypeName(type) + " must be called at a closer location!"));
                    } else {
                        Artillery arty = new Artillery(caller, new Position(message.x, message.y, message.z), type);
                        // Type 6 is queued with delay 0, and every other type with 150.
                        arty.delay = type == 6 ? 0 : 150;

                        CTBServerTicker.artys.add(arty);
                        if (type == 3) {
                            // German callers before CTBDataHandler.year 1942 get a separate type 3
                            // sound. Every sound plays 40 above the target's y.
                            if (ctbPlayer.getNation().equalsIgnoreCase("Germany") && CTBDataHandler.year < 1942) {
                                caller.field_70170_p.func_184148_a(caller, message.x, message.y + 40, message.z, SoundLoader.getSoundEvent("ctb:support3German"), SoundCategory.PLAYERS, 20.0F, 1.0F);
                            } else {
                                caller.field_70170_p.func_184148_a(caller, message.x, message.y + 40, message.z, SoundLoader.getSoundEvent("ctb:support3"), SoundCategory.PLAYERS, 20.0F, 1.0F);
                            }
                        } else if (type == 4) {
                            caller.field_70170_p.func_184148_a(caller, message.x, message.y + 40, message.z, SoundLoader.getSoundEvent("ctb:support4"), SoundCategory.PLAYERS, 20.0F, 1.0F);
                        }
                        // Type 4 sets 300, shown as 15s. Every other type reaching here sets 3000,
                        // shown as 150s.
                        ctbPlayer.supportCooldown = type == 4 ? 300 : 3000;

                        caller.func_145747_a(new TextComponentString(TextFormatting.GREEN + CTBDataHandler.getSupportTypeName(type) + " Called in at selected location!"));
                    }
                }
            }
        }
    }
}
