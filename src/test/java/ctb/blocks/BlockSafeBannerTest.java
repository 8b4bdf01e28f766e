/*
 * Tests BlockSafeBanner's SAFE property, read through safe from the state computed from the world,
 * against Settings.swastikas and the FML side. It also tests the facing a placed decoration takes
 * from its placer's yaw. Each test restores the setting, the side and the yaw in finally, since
 * all three are shared.
 */
package ctb.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.loading.Settings;
import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

class BlockSafeBannerTest {
	static boolean safe(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		// SAFE is read from the state computed from the world and position, not the stored one.
		return state.func_177230_c().func_176221_a(state, world, pos).func_177229_b(BlockSafeBanner.SAFE);
	}

	@Test
	void aClientShowsTheSafeTextureWhileSwastikasAreOffAndAServerNever() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		BlockPos pos = new BlockPos(400, 64, 400);
		world.func_175656_a(pos, CTB.germanBanner.func_176223_P());
		boolean swastikas = Settings.swastikas;
		try {
			Settings.swastikas = false;
			assertTrue(safe(world, pos));
			Settings.swastikas = true;
			assertFalse(safe(world, pos));
			Settings.swastikas = false;
			// Even with the setting off, the SERVER side reports the banner as not safe.
			FMLCommonHandler.instance().side = Side.SERVER;
			assertFalse(safe(world, pos));
		} finally {
			FMLCommonHandler.instance().side = Side.CLIENT;
			Settings.swastikas = swastikas;
			world.func_175698_g(pos);
		}
	}

	@Test
	void aPlacedBannerFacesItsPlacerAndKeepsItsFacingThroughItsStateId() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		EntityPlayer player = Launcher.player;
		float yaw = player.field_70177_z;
		try {
			player.field_70177_z = 90; // looking west
			IBlockState state = ((BlockDecorationModeled) CTB.germanBanner).func_180642_a(world, new BlockPos(401, 64, 400), EnumFacing.UP, 0, 0, 0, 0, player);
			// A placer at yaw 90 gets a banner whose DIRECTION is EAST.
			assertEquals(EnumFacing.EAST, state.func_177229_b(BlockDecorationModeled.DIRECTION));
			// Turning the state into its id and back yields an equal state, so the id keeps
			// DIRECTION.
			assertEquals(state, Block.func_176220_d(Block.func_176210_f(state)));
		} finally {
			player.field_70177_z = yaw;
		}
	}
}
