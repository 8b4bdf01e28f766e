package ctb.handlers;

import java.util.Random;

import ctb.handlers.gamemodes.Position;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A support call on its way (PacketArty): after delay ticks its shells land around the position,
 * one every SHELL_TICKS. CTBServerTicker ticks it until the last has landed.
 */
public class Artillery {

	public static final int SHELLS = 8;
	public static final int SHELL_TICKS = 10;
	/** How far from the position a shell may land, each way. */
	public static final double SPREAD = 6.0D;

	public final EntityPlayer caller;
	public final Position pos;
	/** The support type called, as PacketArty numbers them. */
	public final int type;
	/** Ticks before the next shell lands. */
	public int delay;
	private int shells = SHELLS;
	private final Random rand = new Random();

	public Artillery(EntityPlayer caller, Position pos, int type) {
		this.caller = caller;
		this.pos = pos;
		this.type = type;
	}

	/** One server tick; true once the last shell has landed. */
	public boolean tick() {
		if (--delay > 0) return false;
		double x = pos.x + (rand.nextDouble() * 2 - 1) * SPREAD;
		double z = pos.z + (rand.nextDouble() * 2 - 1) * SPREAD;
		caller.field_70170_p.func_72876_a(caller, x, pos.y, z, 3.0F, true);
		delay = SHELL_TICKS;
		return --shells <= 0;
	}
}
