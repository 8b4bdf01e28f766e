// Stand-in for Minecraft 1.20.1's TimeUtil (stubs/: not the game's code).
package net.minecraft.util;

import java.util.concurrent.TimeUnit;

public class TimeUtil {
	/** NANOSECONDS_PER_SECOND */
	public static final long f_145016_ = TimeUnit.SECONDS.toNanos(1L);
	/** NANOSECONDS_PER_MILLISECOND */
	public static final long f_145017_ = TimeUnit.MILLISECONDS.toNanos(1L);
}
