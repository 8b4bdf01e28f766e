/*
 * Carries a gun action from a client to the server as three ints: action kind, inventory slot and
 * value. The handler runs on the server thread with the player taken from the connection and reads
 * the stack in that slot. Only if it is an ItemGun with a tag does it dispatch on the kind. Most
 * kinds edit the stack's tag or the player's CTBPlayer data, some take or return grenades, ammo or
 * magazines, and sighted and holster changes are echoed to every client through
 * PacketGunValueClient. The playSound helpers send a PacketSoundClient to clients near an entity.
 */
package ctb.packet.server;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.items.AmmoType;
import ctb.items.ItemAmmo;
import ctb.items.ItemGun;
import ctb.loading.SoundLoader;
import ctb.packet.client.PacketGunValueClient;
import ctb.packet.client.PacketSoundClient;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketGunValueServer implements IMessage {
    public static final int GUN_PACKET_FIRE_MODE = 0;
    public static final int GUN_PACKET_BOLT = 1;
    public static final int GUN_PACKET_SCOPE_MODE = 2;
    public static final int GUN_PACKET_GRENADE_MODE = 3;
    public static final int GUN_PACKET_SECONDARY_MODE = 4;
    public static final int GUN_PACKET_UNJAM = 5;
    public static final int GUN_PACKET_UNLOAD = 6;
    public static final int GUN_PACKET_STOCK_MODE = 7;
    public static final int GUN_PACKET_SIGHTED = 8;
    public static final int GUN_PACKET_HOLSTER = 9;
    public static final int GUN_PACKET_SEC_AMMO = 10;
    private int id;
    private EntityPlayer player;
    /**
     * Inventory slot index taken from the player when the message is built, so the server reads
     * that slot's stack rather than asking on arrival.
     */
    private int slot;
    private int value;

    public PacketGunValueServer() {
    }

    public PacketGunValueServer(EntityPlayer playerIn, int idIn, int valueIn) {
        this.player = playerIn;
        this.id = idIn;
        this.slot = playerIn.field_71071_by.field_70461_c;
        this.value = valueIn;
    }

    /**
     * Same order as toBytes; the player is not sent, the handler takes it from the connection.
     */
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.slot = buf.readInt();
        this.value = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.id);
        buf.writeInt(this.slot);
        buf.writeInt(this.value);
    }

    public static class Handler implements IMessageHandler<PacketGunValueServer, IMessage> {
        /**
         * Builds a gun sound at the entity's position and sends it to clients within distance in
         * the entity's dimension; nothing is sent when the world's field_72995_K flag is set.
         */
        public void playSound(WorldServer world, Entity entity, String name, float volume, float pitch, float distance, float light) {
            PacketSoundClient sound = new PacketSoundClient(name, entity instanceof EntityPlayer ? (EntityPlayer)entity : null);
            sound.gunSound = true;
            sound.x = entity.field_70165_t;
            sound.y = entity.field_70163_u;
            sound.z = entity.field_70161_v;
            sound.pitch = pitch;
            if (!world.field_72995_K) {
                CTB.ctbChannel.sendToAllAround(sound, new NetworkRegistry.TargetPoint(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance));
            }

        }

        /**
         * Static variant that also copies the player's dualWield flag and the given ammo count
         * into the packet; for non-player entities those fields stay unset.
         */
        public static void playSound(int ammo, WorldServer world, Entity entity, String name, float volume, float pitch, float distance, float light) {
            PacketSoundClient sound = new PacketSoundClient(name, entity instanceof EntityPlayer ? (EntityPlayer)entity : null);
            sound.gunSound = true;
            sound.x = entity.field_70165_t;
            sound.y = entity.field_70163_u;
            sound.z = entity.field_70161_v;
            sound.pitch = pitch;
            if (entity instanceof EntityPlayer) {
                CTBPlayer wwp = CTBPlayer.get((EntityPlayer)entity);
                sound.dualWield = wwp.dualWield;
                sound.ammo = ammo;
            }

            if (!world.field_72995_K) {
                CTB.ctbChannel.sendToAllAround(sound, new NetworkRegistry.TargetPoint(entity.field_71093_bK, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance));
            }

        }

        public IMessage onMessage(PacketGunValueServer message, MessageContext ctx) {
            // The player comes from the server-side connection, never from the payload, and the
            // handling is queued onto the server thread.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_184102_h().func_152344_a(() -> {
                readMessage(message, player);
            });
            return null;
        }

        private static void readMessage(PacketGunValueServer message, EntityPlayerMP player) {
            message.player = player;
            if (message.player != null) {
                ItemStack stack = message.player.field_71071_by.func_70301_a(message.slot);
                CTBPlayer data = CTBPlayer.get(message.player);
                // Every kind passes this check, so even sighted, holster and the hand-based kinds
                // are ignored unless the slot holds a gun with a tag.
                if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof ItemGun && stack.func_77978_p() != null) {
                    ItemGun gun = (ItemGun)stack.func_77973_b();
                    if (message.id == GUN_PACKET_FIRE_MODE) {
                        // The mode is stored unchecked; the click sound plays only if the gun has
                        // more than one fire mode or its grip has an fMode, since && binds before
                        // ||.
                        stack.func_77978_p().func_74768_a("mode", message.value);
                        if (gun.stats.fireModes.length > 1 || gun.getGrip(stack) != null && gun.getGrip(stack).fMode != null) {
                            message.player.field_70170_p.func_184133_a(message.player, new BlockPos(message.player), SoundLoader.getSoundEvent("ctb:fireMode"), SoundCategory.PLAYERS, 1.0F, 1.0F);
                        }
                    } else if (message.id == GUN_PACKET_BOLT) {
                        // Bolting sets the player's delay to one less than the current mode's fire
                        // delay and marks the stack bolted.
                        data.setDelay(gun.getFireDelay(stack, gun.getMode(stack)) - 1);
                        stack.func_77978_p().func_74757_a("bolted", true);
                    } else if (message.id == GUN_PACKET_SCOPE_MODE) {
                        stack.func_77978_p().func_74768_a("usingGScope", message.value);
                    } else if (message.id == GUN_PACKET_GRENADE_MODE) {
                        // When field_75098_d is false, for every gun but m30Drilling and mp40i,
                        // the launcher uses real grenades chosen by barrel: schies gives
                        // stielGrenade, t2g gives type97Grenade, anything else fragGrenade.
                        if (!message.player.field_71075_bZ.field_75098_d && gun != CTB.m30Drilling && gun != CTB.mp40i) {
                            Item gren = gun.getBarrel(stack) == CTB.schies ? CTB.stielGrenade : (gun.getBarrel(stack) == CTB.t2g ? CTB.type97Grenade : CTB.fragGrenade);
                            boolean wasUsing = stack.func_77978_p().func_74762_e("usingGL") != 0;
                            // Value 0 turns the launcher off: if it was on and secAmmo was above
                            // 0, one grenade goes back to the inventory; loaded is read before
                            // secAmmo is overwritten, which is why that order matters.
                            if (message.value == 0) {
                                if (wasUsing) {
                                    boolean loaded = stack.func_77978_p().func_74762_e("secAmmo") > 0;
                                    stack.func_77978_p().func_74768_a("usingGL", 0);
                                    stack.func_77978_p().func_74768_a("secAmmo", 1);
                                    if (loaded) {
                                        message.player.field_71071_by.func_70441_a(new ItemStack(gren));
                                    }
                                }
                            } else if (!wasUsing && message.player.field_71071_by.func_174925_a(gren, -1, 1, null) > 0) {
                                // Turning on needs the launcher to be off and the inventory call
                                // for one grenade to return above 0; otherwise nothing changes.
                                stack.func_77978_p().func_74768_a("usingGL", message.value);
                                stack.func_77978_p().func_74768_a("secAmmo", 1);
                            }
                        } else {
                            // Here the mode is set with no grenade taken: m30Drilling gets a delay
                            // of 3 instead of secondary ammo, mp40i gets neither, and other guns
                            // get secAmmo 1.
                            stack.func_77978_p().func_74768_a("usingGL", message.value);
                            if (gun != CTB.mp40i) {
                                if (gun == CTB.m30Drilling) {
                                    data.setDelay(3);
                                } else {
                                    stack.func_77978_p().func_74768_a("secAmmo", 1);
                                }
                            }
                        }
                    } else if (message.id == GUN_PACKET_SECONDARY_MODE) {
                        // The hand's stack replaces the slot stack, with value 1 picking the off
                        // hand. mp40i refills to 32 at no cost, field_75098_d players get 1 at no
                        // cost, and others get 1 only if the inventory call for one mmR74 returns
                        // above 0.
                        EnumHand hand = message.value == 1 ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
                        stack = player.func_184586_b(hand);
                        if (stack.func_77973_b() instanceof ItemGun && stack.func_77942_o()) {
                            gun = (ItemGun)stack.func_77973_b();
                            if (gun == CTB.mp40i || message.player.field_71075_bZ.field_75098_d || message.player.field_71071_by.func_174925_a(CTB.mmR74, -1, 1, null) > 0) {
                                stack.func_77978_p().func_74768_a("secAmmo", gun == CTB.mp40i ? 32 : 1);
                            }
                        }
                    } else if (message.id == GUN_PACKET_UNJAM) {
                        EnumHand hand = message.value == 1 ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
                        stack = player.func_184586_b(hand);
                        if (stack.func_77973_b() instanceof ItemGun) {
                            gun = (ItemGun)stack.func_77973_b();
                            gun.setJammed(stack, false);
                            // Clearing a jam also sets the player's delay to 8.
                            data.setDelay(8);
                        }
                    } else if (message.id == GUN_PACKET_UNLOAD) {
                        EnumHand hand = message.value == 1 ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
                        stack = player.func_184586_b(hand);
                        if (stack.func_77973_b() instanceof ItemGun) {
                            gun = (ItemGun)stack.func_77973_b();
                            ItemAmmo ammo = gun.getAmmo(stack);
                            // Only magazine ammo is unloaded: a new magazine stack gets the gun's
                            // current count, the gun is set to ammo type 25 and count 0, and the
                            // magazine goes to the inventory.
                            if (ammo != null && ammo.type == AmmoType.mag) {
                                ItemStack ammoStack = new ItemStack(ammo);
                                ammo.registerCompound(ammoStack, gun.getAmmoCount(stack));
                                gun.setAmmoType(stack, 25);
                                gun.setAmmoCount(stack, 0);
                                message.player.field_71071_by.func_70441_a(ammoStack);
                            }
                        }
                    } else if (message.id == GUN_PACKET_STOCK_MODE) {
                        // Acts on the stack from func_184614_ca rather than the slot stack; value
                        // 1 means folded, anything else unfolded.
                        gun.setFolded(player.func_184614_ca(), message.value == 1);
                    } else if (message.id == GUN_PACKET_SIGHTED) {
                        data.sighted = message.value;
                        // The server stores the value, then rebroadcasts it to all clients, the
                        // sender included, where PacketGunValueClient applies it.
                        CTB.ctbChannel.sendToAll(new PacketGunValueClient(player, PacketGunValueClient.GUN_PACKET_SIGHTED, message.value));
                    } else if (message.id == GUN_PACKET_HOLSTER) {
                        data.setHolster(message.value);
                        CTB.ctbChannel.sendToAll(new PacketGunValueClient(player, PacketGunValueClient.GUN_PACKET_HOLSTER, message.value));
                    } else if (message.id == GUN_PACKET_SEC_AMMO) {
                        // Value 0 zeroes the ammo tag and any other value zeroes the secAmmo tag,
                        // on the slot stack.
                        stack.func_77978_p().func_74768_a(message.value == 0 ? "ammo" : "secAmmo", 0);
                    }
                }

            }
        }
    }
}
