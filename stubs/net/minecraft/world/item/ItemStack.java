// Stand-in for Minecraft 1.20.1's ItemStack; it extends the 1.12.2 ItemStack, so a stack of one of the mod's guns keeps
// its NBT data (ammo, fire mode) for both halves (stubs/: not the game's code).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack extends net.minecraft.item.ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { super(item == null ? null : item.m_5456_(), count); }

	/** isEmpty */
	public boolean m_41619_() { return this == f_41583_ || func_190926_b(); }
	/** getItem: null stands for air */
	public Item m_41720_() { return m_41619_() ? null : (Item) func_77973_b(); }
	/** getCount */
	public int m_41613_() { return m_41619_() ? 0 : func_190916_E(); }
	/** shrink */
	public void m_41774_(int n) { func_190918_g(n); }

	@Override public String toString() { return m_41613_() + " " + (m_41619_() ? "air" : m_41720_().m_5524_()); }
}
