package ctb.packet.server;

import ctb.CTB;
import ctb.entity.EntityFallschirmjagerCrate;
import ctb.items.ItemGun;
import ctb.tileentity.TileFallschirmjagerCrate;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A small request from a client: its id says what, its numbers say where. 11 takes a category of a
 * crate entity (its entity id, the category), 1123 of a crate block (x, y, z, the category); the
 * categories are GuiFallschirmjagerCrate's rows: 0 rifles, 1 SMGs, 2 MGs, 3 equipment.
 */
public class PacketMisc implements IMessage {

	private int id;
	private int[] data;

	public PacketMisc() { }

	/** The server knows the sender by his connection, so only the id and the numbers travel. */
	public PacketMisc(int id, EntityPlayer player, int... data) {
		this.id = id;
		this.data = data;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
		data = new int[buf.readByte()];
		for (int i = 0; i < data.length; i++)
			data[i] = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
		buf.writeByte(data.length);
		for (int value : data)
			buf.writeInt(value);
	}

	public static class Handler implements IMessageHandler<PacketMisc, IMessage> {

		@Override
		public IMessage onMessage(PacketMisc message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_184102_h().func_152344_a(() -> readMessage(message, player));
			return null;
		}

		private static void readMessage(PacketMisc message, EntityPlayerMP player) {
			int[] data = message.data;
			if (message.id == 11 && data.length == 2) {
				Entity entity = player.field_70170_p.func_73045_a(data[0]);
				if (entity instanceof EntityFallschirmjagerCrate)
					take((IInventory) entity, data[1], player);
			} else if (message.id == 1123 && data.length == 4) {
				TileEntity te = player.field_70170_p.func_175625_s(new BlockPos(data[0], data[1], data[2]));
				if (te instanceof TileFallschirmjagerCrate)
					take((IInventory) te, data[3], player);
			}
		}
	}

	/** Hands the player the crate's first item of the category; it leaves the crate once he has it. */
	private static void take(IInventory crate, int category, EntityPlayerMP player) {
		for (int i = 0; i < crate.func_70302_i_(); i++) {
			ItemStack stack = crate.func_70301_a(i);
			if (!stack.func_190926_b() && category(stack) == category) {
				if (player.field_71071_by.func_70441_a(stack.func_77946_l()))
					crate.func_70299_a(i, ItemStack.field_190927_a);
				return;
			}
		}
	}

	/** The row GuiFallschirmjagerCrate sorts the stack into. */
	private static int category(ItemStack stack) {
		if (!(stack.func_77973_b() instanceof ItemGun))
			return 3;
		ItemGun gun = (ItemGun) stack.func_77973_b();
		if (gun == CTB.fp45)
			return 0;
		if (gun.gType == ItemGun.GunType.mg || gun.gType == ItemGun.GunType.lmg)
			return 2;
		if (gun.gType == ItemGun.GunType.smg || gun == CTB.sturmgewehr)
			return 1;
		return gun.gType == ItemGun.GunType.rifle ? 0 : 3;
	}
}
