// Stand-in for Minecraft 1.12.2's SoundHandler: keeps the sounds the client plays (stubs/: not the game's code).
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
	/** Every sound played, in order. */
	public final List<ISound> played = new ArrayList<>();

	/** playSound */
	public void func_147682_a(ISound sound) { played.add(sound); }
}
