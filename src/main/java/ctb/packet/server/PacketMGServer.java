/*
 * Carries machine-gun requests from a client to the server and acts on them there. A message holds
 * an action id, the sender's number, a machine-gun number, a hotbar slot and an optional gun
 * stack, and toBytes and fromBytes write and read these in the same fixed order. On arrival the
 * Handler passes readMessage on as a task, and readMessage puts the server player into the message
 * and branches on the id. The branches deploy the held gun, strip tagged gun copies, hand the
 * gunner a copy, clear a gunner, act on a gun, or mount the gun that getMouseOver finds.
 * getMouseOver builds on getPosition, rayTrace and clip to pick the nearer of a block hit and an
 * entity hit within 5 blocks.
 */
package ctb.packet.server;

import ctb.CTB;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntityMachineGun;
import ctb.items.ItemGun;
import ctb.packet.client.PacketMGClient;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMGServer implements IMessage
{
	/**
	 * Action selector read by readMessage; ids 0 to 5 have branches, and any other value does
	 * nothing on the server.
	 */
	private int id;
	/**
	 * Looked up with func_73045_a in the player's world for id 2, or in every server world for ids
	 * 3 and 4; it stays 0 when the two-argument constructor is used.
	 */
	private int mgid;
	private boolean mount;
	/**
	 * Not serialized; on the receiving side readMessage sets it to the player of the connection
	 * the packet came in on.
	 */
	private EntityPlayer player;
	/**
	 * Empty by default; toBytes compares it by reference with the shared empty stack to decide
	 * whether a stack follows the flag.
	 */
	private ItemStack gunStack = ItemStack.field_190927_a;
	/**
	 * Only id 4 applies it, and only when it lies in 0..8.
	 */
	public int hotbarSlot;
	private int pID;
	
    /**
     * Used when decoding; fromBytes then fills the fields.
     */
    public PacketMGServer() {}

	public PacketMGServer(final EntityPlayer p, final int id) {
		this.id = id;
		this.player = p;
		this.pID = this.player.func_145782_y();
	}
	
	/**
	 * A null mg leaves mgid at 0 and gunStack empty, so the encoded flag is false.
	 */
	public PacketMGServer(final EntityPlayer p, final int id, final EntityMachineGun mg) {
		this(p, id);
		if(mg != null) {
			this.mgid = mg.func_145782_y();
			this.gunStack = mg.gunStack;
		}
	}

	public PacketMGServer(final EntityPlayer p, final int id, final int mg) {
		this(p, id);
		this.mgid = mg;
	}

	/**
	 * Reads in exactly the order toBytes writes; the stack is read only when the flag is true,
	 * otherwise the empty default stays.
	 */
	public void fromBytes(final ByteBuf data) {
		this.id = data.readInt();
		this.pID = data.readInt();
		this.mount = data.readBoolean();
		this.hotbarSlot = data.readInt();
		this.mgid = data.readInt();
		final boolean hasGunStack = data.readBoolean();
        if (hasGunStack)
        {
        	gunStack = ByteBufUtils.readItemStack(data);
        }
	}

	public void toBytes(final ByteBuf data) {
		data.writeInt(this.id);
		data.writeInt(this.pID);
		data.writeBoolean(this.mount);
		data.writeInt(this.hotbarSlot);
		data.writeInt(this.mgid);
		// Example: with no gun stack this writes false and nothing after it, so the payload is
		// 4+4+1+4+4+1 = 18 bytes.
		data.writeBoolean(this.gunStack != ItemStack.field_190927_a);
		if(this.gunStack != ItemStack.field_190927_a)
			ByteBufUtils.writeItemStack(data, this.gunStack);
	}

	public static class Handler implements IMessageHandler<PacketMGServer, IMessage> {

		public IMessage onMessage(final PacketMGServer message, final MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// The work is handed to func_152344_a as a task, and returning null sends no reply.
			player.func_184102_h().func_152344_a(() -> readMessage(message, player));
			return null;
		}

		private static void readMessage(PacketMGServer message, EntityPlayerMP player) {
			message.player = player;
			if((message.player != null)) {
				ItemStack stack = message.player.func_184614_ca();
				CTBPlayer ctbPlayer = CTBPlayer.get(message.player);
				// Id 0 deploys only a held ItemGun; an empty hand or any other item is ignored.
				if (message.id == 0) {
					if (stack != ItemStack.field_190927_a) {
						if (stack.func_77973_b() instanceof ItemGun) {
							final ItemGun gun = (ItemGun) stack.func_77973_b();
							gun.deployMG(stack, message.player.field_70170_p, message.player, true);
						}
					}
				}
				else if (message.id == 1) {
					//remove the machine gun items from the inventory
					for (int inv = 0; inv < message.player.field_71071_by.func_70302_i_(); inv++) {
						// Every inventory slot is scanned, and only gun stacks whose tag has
						// mgItem set true are emptied, so guns without the tag stay.
						if (message.player.field_71071_by.func_70301_a(inv).func_77973_b() instanceof ItemGun) {
							ItemStack s = message.player.field_71071_by.func_70301_a(inv);
							if (s.func_77978_p() != null && s.func_77978_p().func_74767_n("mgItem"))
								message.player.field_71071_by.func_70299_a(inv, ItemStack.field_190927_a);
						}
					}
					// A bipodOut of 0 is what id 5 requires before it will mount a gun.
					ctbPlayer.bipodOut = 0;
				}
				else if (message.id == 2) {
					//only the gunner of the machine gun gets a copy of its gun
					final Entity mg = message.player.field_70170_p.func_73045_a(message.mgid);
					// All four conditions must hold: empty main hand, the entity is a machine gun,
					// this player is its gunner, and its stack is not empty.
					if (stack.func_190926_b() && mg instanceof EntityMachineGun && ((EntityMachineGun) mg).gunner == message.player && !((EntityMachineGun) mg).gunStack.func_190926_b()) {
						// The hand gets a copy made with func_77946_l, and the mgItem tag set
						// below is what id 1 later looks for to remove it.
						ItemStack s = ((EntityMachineGun) mg).gunStack.func_77946_l();
						message.player.func_184611_a(EnumHand.MAIN_HAND, s);
						s.func_77978_p().func_74757_a("mgItem", true);
						// A bipodOut of 1 blocks id 5 until id 1 resets it to 0.
						ctbPlayer.bipodOut = 1;
					}
				}
				else if (message.id == 3) {
					// Every loaded server world is searched for the number, and each machine gun
					// found there has its gunner cleared.
					for (int i = 0; i < FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c.length; i++) {
						if (FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c[i].func_73045_a(message.mgid) instanceof EntityMachineGun) {
							final EntityMachineGun mg = (EntityMachineGun) FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c[i].func_73045_a(message.mgid);
							mg.gunner = null;
						}
					}
				}
				else if (message.id == 4) {
					for (int i = 0; i < FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c.length; i++) {
						if (FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c[i].func_73045_a(message.mgid) instanceof EntityMachineGun) {
							final EntityMachineGun mg = (EntityMachineGun) FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c[i].func_73045_a(message.mgid);
							// The slot is set before func_184230_a runs, so the call sees the
							// chosen slot; out-of-range slots leave the current one.
							if (message.hotbarSlot >= 0 && message.hotbarSlot < 9) message.player.field_71071_by.field_70461_c = message.hotbarSlot;
							mg.func_184230_a(message.player, EnumHand.MAIN_HAND);
						}
					}
				}
				else if (message.id == 5) {
					//mount the machine gun the player is looking at, using a free hotbar slot
					CTBPlayer data = CTBPlayer.get(player);
					RayTraceResult mop = getMouseOver(player, 1);
					// Refused while bipodOut is not 0, which is what id 2 sets after handing out a
					// copy.
					if (mop != null && data.bipodOut == 0) {
						if (mop.field_72308_g instanceof EntityMachineGun) {
							// The first empty slot of 0..8 is used; if all nine are filled,
							// nothing is sent and the gun is not mounted.
							for (int i = 0; i < 9; i++) {
								if (player.field_71071_by.func_70301_a(i).func_190926_b()) {
									player.field_71071_by.field_70461_c = i;
									// The client gets PacketMGClient with id 2 before
									// func_184230_a runs on the hit entity, and break stops after
									// the first free slot.
									CTB.ctbChannel.sendTo(new PacketMGClient(null, 2), player);
									mop.field_72308_g.func_184230_a(message.player, EnumHand.MAIN_HAND);
									break;
								}
							}

						}
					}
				}
			}
		}

		/**
		 * The eye point is lowered by stance: stance 1 drops it 0.42 and stance 2 drops it 0.92,
		 * any other stance not at all. With an eye height of 1.62 at y 64, stance 2 gives 64.70.
		 */
		public static Vec3d getPosition(final float partialTicks, final EntityPlayer p) {
			CTBPlayer data = CTBPlayer.get(p);
			float diff = (data.getStance() == 1) ? 0.42f : ((data.getStance() == 2) ? 0.92f : 0.0f);
			return new Vec3d(p.field_70165_t, p.field_70163_u + p.getDefaultEyeHeight() - diff, p.field_70161_v);
		}

		/**
		 * The end is the eye point plus the look vector times distance; a look of (0,0,1) with
		 * distance 5 from (0,65,0) ends at (0,65,5).
		 */
		public static RayTraceResult rayTrace(final double distance, final float partialTicks, final EntityPlayer p) {
			Vec3d eyes = getPosition(partialTicks, p);
			final Vec3d look = p.func_70676_i(partialTicks);
			final Vec3d end = eyes.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
			return clip(eyes, end, p.field_70170_p);
		}

		public static RayTraceResult clip(final Vec3d start, final Vec3d end, final World world) {
			return world.func_147447_a(start, end, false, false, false);
		}


		/**
		 * Returns the block hit from rayTrace, replaced by an entity hit when an entity is nearer
		 * along the 5-block look ray or there is no block hit; the result can be null.
		 */
		public static RayTraceResult getMouseOver(final EntityPlayer p, final float partialTicks) {
			World world = p.field_70170_p;
			RayTraceResult objectMouseOver = null;
			if ((p != null) && world != null) {
				double reach = 5.0D;
				objectMouseOver = rayTrace(reach, partialTicks, p);
				double blockDistance = reach;
				final Vec3d eyes = getPosition(partialTicks, p);
				// With no block hit, the entity search is bounded by the full reach of 5.
				if (objectMouseOver != null) blockDistance = objectMouseOver.field_72307_f.func_72438_d(eyes);
				final Vec3d look = p.func_70676_i(partialTicks);
				final Vec3d end = eyes.func_72441_c(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach);
				Entity pointedEntity = null;
				Vec3d hitVec = null;
				// Candidates come from the player's box stretched along the look ray by the reach
				// and grown by 1 on each side.
				final List list = world.func_72839_b(p, p.func_174813_aQ().func_72321_a(look.field_72450_a * reach, look.field_72448_b * reach, look.field_72449_c * reach).func_72314_b(1.0D, 1.0D, 1.0D));
				double entityDistance = blockDistance;
				for (int i = 0; i < list.size(); ++i) {
					final Entity entity = (Entity) list.get(i);
					// Machine guns are tested even when func_70067_L is false.
					if(entity.func_70067_L() || entity instanceof EntityMachineGun) {
						final float border = entity.func_70111_Y();
						final AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_72321_a(border, border, border);
						final RayTraceResult intercept = axisalignedbb.func_72327_a(eyes, end);
						// An entity whose box holds the eye point counts at distance 0, which
						// later hits cannot beat.
						if (axisalignedbb.func_72318_a(eyes)) {
							if ((0.0D < entityDistance) || (entityDistance == 0.0D)) {
								pointedEntity = entity;
								hitVec = (intercept == null) ? eyes : intercept.field_72307_f;
								entityDistance = 0.0D;
							}
						} else if (intercept != null) {
							final double hitDistance = eyes.func_72438_d(intercept.field_72307_f);
							if ((hitDistance < entityDistance) || (entityDistance == 0.0D)) {
								// The entity from func_184187_bx, when canRiderInteract is false,
								// is taken only if a distance-0 entity is already chosen, and
								// entityDistance is left as it is.
								if ((entity == p.func_184187_bx()) && !entity.canRiderInteract()) {
									if (entityDistance == 0.0D) {
										pointedEntity = entity;
										hitVec = intercept.field_72307_f;
									}
								} else {
									pointedEntity = entity;
									hitVec = intercept.field_72307_f;
									entityDistance = hitDistance;
								}
							}
						}
					}
				}
				// Example: a block at 4.0 and a gun hit at 2.5 give an entity hit on the gun,
				// while a gun at 4.5 keeps the block hit.
				if ((pointedEntity != null) && ((entityDistance < blockDistance) || (objectMouseOver == null))) {
					objectMouseOver = new RayTraceResult(pointedEntity, hitVec);
				}
			}
			return objectMouseOver;
		}
	}

}
