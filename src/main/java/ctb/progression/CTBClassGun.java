package ctb.progression;

import net.minecraft.item.Item;

/**
 * A primary gun or sidearm of a class loadout, with the level that unlocks it, the year it came
 * into service, the attachments it comes with and the ammunition given with it: ammoCount[i] of
 * ammo[i] (the first one is the one loaded).
 */
public class CTBClassGun
{
	private int requiredLevel;
	private Item item;
	private int year;
	private Item sight, barrel, grip, stock;
	private Item[] ammo;
	private int[] ammoCount;

	public CTBClassGun()
	{
	}

	public CTBClassGun(Item item, int year, Item[] ammo, int[] ammoCount)
	{
		this.item = item;
		this.year = year;
		this.ammo = ammo;
		this.ammoCount = ammoCount;
	}

	/** Fits the attachments it comes with; null leaves a place empty. */
	public CTBClassGun setAttachments(Item sight, Item barrel, Item grip, Item stock)
	{
		this.sight = sight;
		this.barrel = barrel;
		this.grip = grip;
		this.stock = stock;
		return this;
	}

	public void setRequiredLevel(int level)
	{
		this.requiredLevel = level;
	}

	public int getRequiredLevel()
	{
		return requiredLevel;
	}

	public Item getItem()
	{
		return item;
	}

	public int getYear()
	{
		return year;
	}

	public Item getSight()
	{
		return sight;
	}

	public Item getBarrel()
	{
		return barrel;
	}

	public Item getGrip()
	{
		return grip;
	}

	public Item getStock()
	{
		return stock;
	}

	public Item[] getAmmo()
	{
		return ammo;
	}

	public int[] getAmmoCount()
	{
		return ammoCount;
	}
}
