package ctb.progression;

/**
 * A vehicle of a class loadout.
 */
public class CTBClassVehicle
{
}
