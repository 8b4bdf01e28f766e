// Stand-in for Minecraft 1.12.2's ItemStack (stubs/: not the game's code).
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * An empty stack gives a null item in this stub, where the game's ItemStack gives air.
 */
public class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }
	/**
	 * The damage is kept as given, even when negative, while the game's ItemStack raises a
	 * negative damage to 0, here and when read from NBT.
	 */
	public ItemStack(Item item, int count, int damage) { this.item = item; this.count = count; this.damage = damage; }

	/** Read from NBT: id, Count, Damage and tag. */
	public ItemStack(NBTTagCompound compound) {
		this.item = Item.field_150901_e.func_82594_a(new ResourceLocation(compound.func_74779_i("id")));
		this.count = compound.func_74771_c("Count");
		this.damage = compound.func_74765_d("Damage");
		this.tag = compound.func_74764_b("tag") ? compound.func_74775_l("tag") : null;
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		ResourceLocation name = item == null ? null : Item.field_150901_e.func_177774_c(item);
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte) count);
		compound.func_74777_a("Damage", (short) damage);
		if (tag != null) compound.func_74782_a("tag", tag);
		return compound;
	}

	/** isEmpty */
	public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }
	/** getItem */
	public Item func_77973_b() { return func_190926_b() ? null : item; }
	/** getCount */
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	/** setCount */
	public void func_190920_e(int count) { this.count = count; }
	/** shrink */
	public void func_190918_g(int n) { this.count -= n; }
	/** grow */
	public void func_190917_f(int n) { this.count += n; }
	/** getItemDamage */
	public int func_77952_i() { return damage; }
	/** hasTagCompound */
	public boolean func_77942_o() { return tag != null; }
	/** getTagCompound */
	public NBTTagCompound func_77978_p() { return tag; }
	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
	/** copy */
	public ItemStack func_77946_l() {
		ItemStack s = new ItemStack(item, count, damage);
		s.tag = tag == null ? null : tag.func_74737_b();
		return s;
	}

	@Override public String toString() { return func_190916_E() + "x" + (item == null ? "air" : Item.field_150901_e.func_177774_c(item)); }
}
