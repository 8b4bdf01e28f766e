package ctb.progression;

import net.minecraft.item.Item;

/**
 * A uniform sold with a kit (kitID): worn instead of the class's own by players who bought it; a
 * null helmet leaves the head bare.
 */
public class CTBClassArmor
{
	public int kitID;
	public Item helmet, shirt, pants, boots;
}
