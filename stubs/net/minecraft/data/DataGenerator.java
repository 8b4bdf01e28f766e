// Stand-in for Minecraft 1.20.1's DataGenerator: runs its providers into one output folder (stubs/: not the game's code).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
	private final PackOutput vanillaPackOutput;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder) { this.vanillaPackOutput = new PackOutput(outputFolder); }

	/** getPackOutput */
	public PackOutput m_253030_() { return vanillaPackOutput; }

	/** Forge: adds the provider if it is to run */
	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	/** run: each provider in turn; a failing one stops the run */
	public void m_123917_() throws IOException {
		CachedOutput output = (path, data, hash) -> {
			Files.createDirectories(path.getParent());
			Files.write(path, data);
		};
		for (DataProvider provider : providers) provider.m_213708_(output).join();
	}
}
