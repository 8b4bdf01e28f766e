// Stand-in for Minecraft 1.12.2's CommandBase (stubs/: not the game's code).
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public abstract class CommandBase implements ICommand {
	/** notifyCommandListener: tells the sender what the command did */
	public static void func_152373_a(ICommandSender sender, ICommand command, String message, Object... args) {
		sender.func_145747_a(new TextComponentString(String.format(message, args)));
	}
}
