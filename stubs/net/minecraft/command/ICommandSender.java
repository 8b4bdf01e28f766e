// Stand-in for Minecraft 1.12.2's ICommandSender (stubs/: not the game's code).
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
	/** getName */
	String func_70005_c_();
	/** sendMessage */
	void func_145747_a(ITextComponent component);
}
