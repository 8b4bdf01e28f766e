package ctb;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/** A current OpenGL context for tests that run drawing code: a hidden window (under xvfb-run). */
public final class GLContext {
	private static long window;

	public static synchronized void make() {
		if (window != 0) return;
		GLFW.glfwInitHint(GLFW.GLFW_PLATFORM, GLFW.GLFW_PLATFORM_X11);
		if (!GLFW.glfwInit()) throw new IllegalStateException("no display: run the tests under xvfb-run -a");
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		window = GLFW.glfwCreateWindow(64, 64, "ctb", 0, 0);
		GLFW.glfwMakeContextCurrent(window);
		GL.createCapabilities();
	}
}
