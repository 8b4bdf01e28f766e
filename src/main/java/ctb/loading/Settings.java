package ctb.loading;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import ctb.CTB;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The client's own settings, kept in "Call to Battle/settings.dat" in the game folder.
 */
public class Settings
{
	/** Swastikas are shown rather than the safe textures. */
	public static boolean swastikas = false;
	/** Soldiers wear a random skin of the mod's rather than their own. */
	public static boolean randomSkin = false;
	/** Guns sound like airsoft guns. */
	public static boolean airsoft_mode = false;

	private static File file()
	{
		return new File(CTB.mcDir, "Call to Battle/settings.dat");
	}

	/** A missing or broken file leaves the values as they are. */
	public static void readValues()
	{
		if (!file().exists())
			return;
		try
		{
			NBTTagCompound compound = CompressedStreamTools.func_74796_a(new FileInputStream(file()));
			swastikas = compound.func_74767_n("swastikas");
			randomSkin = compound.func_74767_n("randomSkin");
			airsoft_mode = compound.func_74767_n("airsoft_mode");
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	public static void writeValues()
	{
		NBTTagCompound compound = new NBTTagCompound();
		compound.func_74757_a("swastikas", swastikas);
		compound.func_74757_a("randomSkin", randomSkin);
		compound.func_74757_a("airsoft_mode", airsoft_mode);
		try
		{
			file().getParentFile().mkdirs();
			CompressedStreamTools.func_74799_a(compound, new FileOutputStream(file()));
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
}
