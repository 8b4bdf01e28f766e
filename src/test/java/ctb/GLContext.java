package ctb;

/** Left only for GuiFallschirmjagerCrateTest: it is to call Game.frame(), then this file goes. */
public final class GLContext {
	public static void make() {
		Game.frame();
	}
}
