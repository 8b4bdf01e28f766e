// Stand-in for Forge 1.12.2's DimensionManager (stubs/: not Forge's code).
package net.minecraftforge.common;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class DimensionManager {
	/** The running world's save folder: saves/world in the game folder; null with no server. */
	public static File getCurrentSaveRootDirectory() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		return server == null ? null : new File(server.func_71238_n(), "saves/world");
	}
}
