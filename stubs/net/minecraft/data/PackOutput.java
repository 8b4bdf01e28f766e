// Stand-in for Minecraft 1.20.1's PackOutput: the folder generated files go to (stubs/: not the game's code).
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
	private final Path outputFolder;

	public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

	/** getOutputFolder */
	public Path m_245114_() { return outputFolder; }
}
