// Stand-in for Minecraft 1.20.1's CachedOutput (stubs/: not the game's code).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

import com.google.common.hash.HashCode;

public interface CachedOutput {
	/** writeIfNeeded */
	void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
