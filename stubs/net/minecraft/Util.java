// Stand-in for Minecraft 1.20.1's Util (stubs/: not the game's code).
package net.minecraft;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class Util {
	/** getMillis */
	public static long m_137550_() { return System.nanoTime() / 1000000L; }
	/** getPlatform */
	public static Util.OS m_137581_() { return OS.LINUX; }

	public enum OS {
		LINUX;

		/** Every address the host was asked to open in the browser, in order: nothing is started here. */
		public final List<URI> opened = new ArrayList<>();

		/** openUri */
		public void m_137648_(URI uri) { opened.add(uri); }
	}
}
