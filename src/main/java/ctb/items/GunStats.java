package ctb.items;

/**
 * A gun's stats are the GunBuilder that built it (ItemGun.stats); under this name the files reach
 * its fire modes as GunStats.FireModes.
 */
public class GunStats extends GunBuilder {
}
