// Stand-in for Minecraft 1.20.1's Timer (stubs/: not the game's code).
package net.minecraft.client;

public class Timer {
	private final float msPerTick;
	private long lastMs;
	private float partialTick;

	public Timer(float ticksPerSecond, long lastMs) {
		this.msPerTick = 1000.0F / ticksPerSecond;
		this.lastMs = lastMs;
	}

	/** advanceTime: the whole ticks that passed since the last call */
	public int m_92525_(long timeMs) {
		partialTick += (timeMs - lastMs) / msPerTick;
		lastMs = timeMs;
		int ticks = (int) partialTick;
		partialTick -= ticks;
		return ticks;
	}
}
