package ctb.entity;

import ctb.CTB;
import ctb.packet.client.PacketOpenGuiClient;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * The weapons container dropped with German paratroopers, who jump with their sidearm only and take
 * their guns from it (GuiFallschirmjagerCrate).
 */
public class EntityFallschirmjagerCrate extends Entity implements IInventory {
	private final ItemStack[] items = new ItemStack[9];

	public EntityFallschirmjagerCrate(World world) {
		super(world);
		Arrays.fill(items, ItemStack.field_190927_a);
	}

	/** Packs the crate: rifles, submachine guns, a shotgun and a panzerfaust. */
	public void addItems() {
		Item[] load = { CTB.fg42, CTB.fg42, CTB.fg42v1, CTB.sturmgewehr, CTB.mp40i, CTB.mp40i, CTB.m30Drilling, CTB.panzerfaust };
		for (int i = 0; i < load.length; i++) {
			items[i] = new ItemStack(load[i]);
		}
	}

	/** The player can aim at it and use it. */
	@Override
	public boolean func_70067_L() {
		return true;
	}

	/** Using it opens its screen on the user's client. */
	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		if (!this.field_70170_p.field_72995_K && player instanceof EntityPlayerMP)
			CTB.ctbChannel.sendTo(new PacketOpenGuiClient(PacketOpenGuiClient.FALLSCHIRMJAGER_CRATE), (EntityPlayerMP) player);
		return true;
	}

	@Override
	public int func_70302_i_() {
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items[index] = stack;
	}

	@Override
	protected void func_70088_a() {
	}

	/** The stacks it holds, each with its slot. */
	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		NBTTagList list = compound.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			items[list.func_150305_b(i).func_74771_c("Slot")] = new ItemStack(list.func_150305_b(i));
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.length; i++) {
			if (!items[i].func_190926_b()) {
				NBTTagCompound tag = items[i].func_77955_b(new NBTTagCompound());
				tag.func_74774_a("Slot", (byte) i);
				list.func_74742_a(tag);
			}
		}
		compound.func_74782_a("Items", list);
	}
}
