// Stand-in for the ammo addon's mod class, CTBAmmo (stubs/: not the addon's code).
package ctb_ammo;

public class CTBAmmo {
	/** True when the addon runs without its models, so ammo boxes use the placeholder model. */
	public static boolean placeholder_mode = false;
}
