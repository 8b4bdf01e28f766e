package ctb.progression;

/**
 * An equipment item or grenade of a class loadout.
 */
public class CTBClassItem
{
}
