// Stand-in for Minecraft 1.20.1's ItemStack (stubs/: not the game's code).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

	private final Item item;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/** isEmpty */
	public boolean m_41619_() { return this == f_41583_ || item == null || count <= 0; }
	/** getItem: null stands for air */
	public Item m_41720_() { return m_41619_() ? null : item; }
	/** getCount */
	public int m_41613_() { return m_41619_() ? 0 : count; }
	/** setCount */
	public void m_41764_(int count) { this.count = count; }
	/** shrink */
	public void m_41774_(int n) { this.count -= n; }

	@Override public String toString() { return m_41613_() + " " + (item == null ? "air" : item.m_5524_()); }
}
