package ctb.progression;

/**
 * A primary gun of a class loadout, with the level that unlocks it.
 */
public class CTBClassGun
{
	private int requiredLevel;

	public void setRequiredLevel(int level)
	{
		this.requiredLevel = level;
	}

	public int getRequiredLevel()
	{
		return requiredLevel;
	}
}
