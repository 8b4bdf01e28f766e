// Stand-in for Minecraft 1.20.1's Axis (stubs/: not the game's code).
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
	/** XP */
	Axis f_252529_ = angle -> new Quaternionf().rotationX(angle);
	/** YP */
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);
	/** ZP */
	Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle);

	/** rotation: by an angle in radians */
	Quaternionf m_252961_(float angle);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) { return m_252961_(degrees * ((float) Math.PI / 180F)); }
}
