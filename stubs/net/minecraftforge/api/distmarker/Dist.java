// Stand-in for Forge 1.20.1's Dist (stubs/: not Forge's code).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
