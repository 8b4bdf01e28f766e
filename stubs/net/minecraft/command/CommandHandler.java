// Stand-in for Minecraft 1.12.2's CommandHandler: runs a typed line as a registered command (stubs/: not the game's code).
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandHandler {
	private final Map<String, ICommand> commands = new HashMap<>();
	private final MinecraftServer server;

	public CommandHandler(MinecraftServer server) { this.server = server; }

	/** registerCommand */
	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		return command;
	}

	/** executeCommand: 1 when the command ran, 0 when it failed or is unknown; failures are sent to the sender in red */
	public int func_71556_a(ICommandSender sender, String line) {
		line = line.trim();
		if (line.startsWith("/")) line = line.substring(1);
		String[] words = line.split(" +");
		ICommand command = commands.get(words[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown command. Try /help for a list of commands"));
			return 0;
		}
		try {
			command.func_184881_a(server, sender, line.contains(" ") ? Arrays.copyOfRange(words, 1, words.length) : new String[0]);
			return 1;
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(TextFormatting.RED + e.getMessage()));
			return 0;
		}
	}
}
