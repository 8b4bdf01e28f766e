// Stand-in for Forge 1.12.2's FMLPreInitializationEvent (stubs/: not Forge's code).
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLEvent {
	private final File configDir;

	public FMLPreInitializationEvent(File gameDir) { this.configDir = new File(gameDir, "config"); }

	public File getModConfigurationDirectory() { return configDir; }
}
