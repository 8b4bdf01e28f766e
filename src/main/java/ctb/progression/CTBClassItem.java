package ctb.progression;

import net.minecraft.item.Item;

/**
 * An equipment item, melee weapon or grenade of a class loadout.
 */
public class CTBClassItem
{
	private Item item;

	public CTBClassItem(Item item)
	{
		this.item = item;
	}

	public Item getItem()
	{
		return item;
	}
}
