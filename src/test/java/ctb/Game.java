package ctb;

import java.io.File;

import org.apache.commons.io.FileUtils;

import ctb.init.SoundLoader;
import host.Launcher;
import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegisterEvent;

/** Starts the mod once per test run, as the example launcher does, in target/testgame. */
public final class Game {
	public static final File DIR = new File("target/testgame").getAbsoluteFile();

	public static synchronized void start() {
		if (Launcher.mod != null) return;
		try {
			FileUtils.deleteDirectory(DIR);
			Launcher.start("ctb.CTB", DIR);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs a command as the player and returns the replies it got. */
	public static String command(String line) {
		start();
		int seen = Launcher.player.messages.size();
		Launcher.server.func_71187_D().func_71556_a(Launcher.player, line);
		StringBuilder out = new StringBuilder();
		Launcher.player.messages.subList(seen, Launcher.player.messages.size()).forEach(m -> out.append(m.func_150260_c()).append('\n'));
		return out.toString();
	}

	/**
	 * Registers the sounds queued so far, in a registry of its own, while CTB does not yet call
	 * SoundLoader.registerSounds (issue 9 adds that call; then this does nothing).
	 */
	public static void sounds() {
		start();
		if (SoundLoader.soundMap.containsKey("fireMode")) return;
		int before = SoundLoader.sounds.size();
		SoundLoader.registerSounds(DeferredRegister.create(new Registry<SoundEvent>(), CTB.MODID), MinecraftForge.EVENT_BUS);
		MinecraftForge.EVENT_BUS.post(new RegisterEvent());
		SoundLoader.sounds.subList(before, SoundLoader.sounds.size()).clear();
	}
}
