// Stand-in for Minecraft 1.12.2's EnumDifficulty (stubs/: not the game's code).
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL;

	/** getDifficultyId */
	public int func_151525_a() { return ordinal(); }
}
