// Stand-in for Minecraft 1.12.2's CommandException (stubs/: not the game's code).
package net.minecraft.command;

public class CommandException extends Exception {
	public CommandException(String message, Object... args) {
		super(String.format(message, args));
	}
}
