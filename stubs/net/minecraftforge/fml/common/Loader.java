// Stand-in for Forge 1.12.2's Loader (stubs/: not Forge's code).
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	/** The ids of the mods loaded: the host adds the one it loads. */
	public static final Set<String> mods = new HashSet<>();

	public static boolean isModLoaded(String modid) { return mods.contains(modid); }
}
