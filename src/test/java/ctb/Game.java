package ctb;

import java.io.File;

import org.apache.commons.io.FileUtils;

import host.Launcher;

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
}
