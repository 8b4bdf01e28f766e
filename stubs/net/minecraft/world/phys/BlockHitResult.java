// Stand-in for Minecraft 1.20.1's BlockHitResult (stubs/: not the game's code).
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
	private final boolean miss;

	public BlockHitResult(Vec3 location, boolean miss) {
		super(location);
		this.miss = miss;
	}

	@Override public HitResult.Type m_6662_() { return miss ? HitResult.Type.MISS : HitResult.Type.BLOCK; }
}
