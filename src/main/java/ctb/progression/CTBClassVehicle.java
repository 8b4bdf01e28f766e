package ctb.progression;

/**
 * A vehicle of a class loadout: the vehicles addon's name for it and the class level that unlocks it.
 */
public class CTBClassVehicle
{
	private String name;
	private int requiredLevel;

	public CTBClassVehicle(String name, int requiredLevel)
	{
		this.name = name;
		this.requiredLevel = requiredLevel;
	}

	public String getName()
	{
		return name;
	}

	public int getRequiredLevel()
	{
		return requiredLevel;
	}
}
