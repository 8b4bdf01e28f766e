// Stand-in for Minecraft 1.20.1's DataProvider (stubs/: not the game's code).
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
	/** run */
	CompletableFuture<?> m_213708_(CachedOutput output);
	/** getName */
	String m_6055_();

	/** saveStable: the JSON, pretty printed */
	static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
		byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().serializeNulls().create().toJson(json).getBytes(StandardCharsets.UTF_8);
		try {
			// Written at once on the calling thread; the game's saveStable writes asynchronously
			// in the background.
			output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
