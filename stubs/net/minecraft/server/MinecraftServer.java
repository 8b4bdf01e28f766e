// Stand-in for Minecraft 1.12.2's MinecraftServer: one world, its players and the command manager (stubs/: not the game's code).
package net.minecraft.server;

import java.io.File;
import net.minecraft.command.CommandHandler;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private final File dataDir;
	private final CommandHandler commandManager = new CommandHandler(this);
	/** worlds */
	public final WorldServer[] field_71305_c;
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer(File dataDir) {
		this.dataDir = dataDir;
		this.field_71305_c = new WorldServer[] { new WorldServer() };
	}

	/** getCommandManager */
	public CommandHandler func_71187_D() { return commandManager; }
	/** getDataDirectory */
	public File func_71238_n() { return dataDir; }
	/** getWorld */
	public WorldServer func_71218_a(int dimension) { return field_71305_c[0]; }
	/** addScheduledTask: the task runs at once */
	public com.google.common.util.concurrent.ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return com.google.common.util.concurrent.Futures.immediateFuture(null);
	}
	/** getPlayerList */
	public PlayerList func_184103_al() { return playerList; }
	/** getEntityWorld */
	public WorldServer func_130014_f_() { return field_71305_c[0]; }
	/** getCurrentPlayerCount */
	public int func_71233_x() { return playerList.func_181057_v().size(); }
}
