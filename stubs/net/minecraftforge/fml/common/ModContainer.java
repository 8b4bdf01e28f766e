// Stand-in for Forge 1.12.2's ModContainer (stubs/: not Forge's code).
package net.minecraftforge.fml.common;

public interface ModContainer {
	String getVersion();
}
