package ctb.loading;

import net.minecraft.util.SoundEvent;

/**
 * The name the 1.12.2 classes reach the mod's sounds by. There is one sound registry,
 * ctb.init.SoundLoader; a name here carries the mod id ("ctb:fireMode").
 */
public class SoundLoader
{
	/** Queues the sounds the 1.12.2 packets play in the one registry, before it registers its sounds. */
	public static void loadSounds()
	{
		sound("fireMode", "all/firemode");
		sound("levelup", "misc/levelup");
		sound("anthem", "misc/anthem");
		sound("support3", "support/support3");
		sound("support3German", "support/support3german");
		sound("support4", "support/support4");
		// The far-off and airsoft shots, by the names PacketSoundClient makes of a gun's kind
		for (String kind : new String[] { "rifle", "pistol", "smg", "mg" })
		{
			sound(kind + "Dist", "dist/" + kind);
			sound("airsoft_" + kind + "_fire", "airsoft/" + kind);
		}
	}

	private static void sound(String name, String path)
	{
		ctb.init.SoundLoader.addSound(name, path);
	}

	public static SoundEvent getSoundEvent(String name)
	{
		return ctb.init.SoundLoader.getSound(name.substring(name.indexOf(':') + 1));
	}
}
