/*
 * Holds one player class's loadout: guns keyed by the level that unlocks them, equipment,
 * grenades, vehicles and four clothing pools that are drawn from at random. setGunUnlock writes
 * the level into the gun and stores it, and a level 0 gun also becomes defaultGun. getGunList
 * scans levels 0 to 20 and returns the guns it finds in level order. The display name comes from a
 * translation key built from name.
 */
package ctb.progression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class CTB2Class 
{
	public String name;
	
	public CTBClassGun defaultGun;
	
	//Primary Weapons
	private HashMap<Integer, CTBClassGun> primaryUnlocks = new HashMap<Integer, CTBClassGun>();

	//Class Items and equipment, include grenades, grenade launcher ammo, etc...
	private ArrayList<CTBClassItem> equipment = new ArrayList<CTBClassItem>();
	private ArrayList<CTBClassItem> grenades = new ArrayList<CTBClassItem>();
	
	private ArrayList<CTBClassGun> gunList = null;
	
	//Vehicles
	private ArrayList<CTBClassVehicle> vehicles = new ArrayList<CTBClassVehicle>();
	
	//Clothes

	public ArrayList<Item> helmets = new ArrayList<Item>();
	public ArrayList<Item> shirts = new ArrayList<Item>();
	public ArrayList<Item> pants = new ArrayList<Item>();
	public ArrayList<Item> boots = new ArrayList<Item>();
	
	public CTB2Class(String name)
	{
		this.name = name;
	}
	
	public String getTranslatedName()
	{		
		// Lowercases first, then turns spaces into underscores and drops slashes. For example,
		// "Assault/Rifle Man" gives ctb.class_assaultrifle_man.name.
		String classNameForTranslation = "ctb.class_"+name.toLowerCase().replaceAll(" ", "_").replaceAll("/", "")+".name"; 
		return I18n.func_135052_a(classNameForTranslation,new Object[0]);
	}	
	
	@SuppressWarnings("unchecked")
	public void setDefaultGun(CTBClassGun gun) 
	{
		this.defaultGun = gun;
		// Registers the gun as the level 0 unlock, which also writes level 0 into it through
		// setRequiredLevel.
		this.setGunUnlock(0, gun);
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<CTBClassGun> getGunList()
	{
		// While gunList is null, a new ArrayList is built on every call.
		if(gunList != null)
		{
			return gunList;
		}
		ArrayList<CTBClassGun> guns = new ArrayList<CTBClassGun>();
		// Only levels 0 to 20 are scanned, so a gun stored below 0 or at 21 or above is left out.
		// Gaps are skipped: unlocks at levels 0, 5 and 10 yield a three-element list in that
		// order.
		for(int i=0; i<21; i++)
		{
			CTBClassGun cgun = getGunUnlock(i);
			if(cgun != null)
			{
				guns.add(cgun);
			}
		}
		return guns;
	}
	
	@SuppressWarnings("unchecked")
	public void setGunUnlock(int level, CTBClassGun gun)
	{
		// A second gun at the same level replaces the first in the map, but the replaced gun keeps
		// the level already written into it.
		gun.setRequiredLevel(level);
		this.primaryUnlocks.put(level, gun);
		if(level == 0)
			this.defaultGun = gun;		
	}
	
	public CTBClassGun getGunUnlock(int level)
	{
		if(primaryUnlocks.containsKey(level))
			return this.primaryUnlocks.get(level);
		return null;
		
	}
	

	public ArrayList<CTBClassVehicle> getVehicleList()
	{
		// Returns the live list, so changes a caller makes show up in this class.
		return this.vehicles;
	}	
	
	@SuppressWarnings("unchecked")
	public void addVehicle(CTBClassVehicle vehicle)
	{
		this.vehicles.add(vehicle);
	}
	

	@SuppressWarnings("unchecked")
	void addEquipment(CTBClassItem item)
	{
		this.equipment.add(item);
	}
	
	public ArrayList<CTBClassItem> getEquipment()
	{
		return this.equipment;
	}

	@SuppressWarnings("unchecked")
	public void addGrenade(CTBClassItem item) 
	{
		this.grenades.add(item);		
	}
	public ArrayList<CTBClassItem> getGrenades() {
		return grenades;
	}
		
	public ItemArmor getHelmet(Random rand)
	{
		// Throws IllegalArgumentException when helmets is empty, because nextInt needs a positive
		// bound. The cast throws ClassCastException for an Item that is not an ItemArmor.
		// getShirt, getPants and getBoots follow the same rules for their lists.
		return (ItemArmor)this.helmets.get(rand.nextInt(helmets.size()));
	}
	
	public ItemArmor getShirt(Random rand)
	{
		return (ItemArmor)this.shirts.get(rand.nextInt(shirts.size()));
	}

	public ItemArmor getPants(Random rand)
	{
		return (ItemArmor)this.pants.get(rand.nextInt(pants.size()));
	}

	public ItemArmor getBoots(Random rand)
	{
		return (ItemArmor)this.boots.get(rand.nextInt(boots.size()));
	}


}
