package ctb;

import java.io.File;
import java.nio.ByteBuffer;

import org.apache.commons.io.FileUtils;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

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

	private static final int SIZE = 128;
	private static long window;

	/**
	 * Makes the OpenGL context current once (a hidden GLFW window; the tests run under xvfb-run), then
	 * starts a clear frame seen from the front, 4 blocks across. Call it before any code that draws.
	 */
	public static void frame() {
		if (window == 0) {
			GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_X11);
			if (!GLFW.glfwInit()) throw new IllegalStateException("no X display: run the tests under xvfb-run");
			GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
			window = GLFW.glfwCreateWindow(SIZE, SIZE, "ctb", 0, 0);
			GLFW.glfwMakeContextCurrent(window);
			GL.createCapabilities();
		}
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-2, 2, -2, 2, -10, 10);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
	}

	/** The frame's pixels drawn on since frame(). */
	public static int drawnPixels() {
		ByteBuffer rgba = BufferUtils.createByteBuffer(SIZE * SIZE * 4);
		GL11.glReadPixels(0, 0, SIZE, SIZE, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, rgba);
		int drawn = 0;
		for (int i = 0; i < SIZE * SIZE; i++) {
			if (rgba.getInt(i * 4) != 0) drawn++;
		}
		return drawn;
	}
}
