/*
 * Tests the mod's fire block in the shared world. It checks spreading over a ring of planks, and
 * what burnBlock does to each kind of block with CTBDataHandler.placeFlames on or off. It also
 * checks how often a plank's state enters brokenBlocks during a game, and that lit TNT comes back
 * on reset. Each test changes gameRunning or placeFlames only inside try and restores them in
 * finally. The spreading tests tick the world up to a cap and relight the fire whenever its cell
 * is empty, since a single tick need not change anything.
 */
package ctb.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.gamemodes.Position;
import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockCTBFireTest {
	static void clear(World world, BlockPos centre) {
		// Clears dx from -3 to 3, dy from -3 to 5 and dz from -3 to 3, that is 7 × 9 × 7 = 441
		// positions. This covers the plank layer and the blocks beside the centre.
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 5; dy++)
				for (int dz = -3; dz <= 3; dz++)
					world.func_175698_g(centre.func_177982_a(dx, dy, dz));
	}

	@Test
	void fireSpreadsOverPlanksAndCharsOrBurnsThemUntilTheGameIsReset() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		BlockPos fire = new BlockPos(300, 65, 300);
		// Lays a 3 by 3 layer of planks one below the fire; the next line replaces the centre
		// plank with spawnProtect.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				world.func_175656_a(fire.func_177982_a(dx, -1, dz), Blocks.field_150344_f.func_176223_P());
		world.func_175656_a(fire.func_177977_b(), CTB.spawnProtect.func_176223_P());
		world.func_175656_a(fire.func_177976_e(), CTB.burnLog.func_176223_P());
		CTBDataHandler.gameRunning = true;
		try {
			// The fire stands on stone beside a burnt log, which feeds it but never burns away: it burns
			// a plank only by spreading over it. It is lit again whenever it goes out.
			BlockPos plank = null;
			// Stops at the first ring plank that is no longer a plank, or after 100000 ticks. The
			// centre is skipped, since it never held a plank.
			for (int tick = 0; tick < 100000 && plank == null; tick++) {
				if (world.func_175623_d(fire))
					world.func_175656_a(fire, CTB.ctbFire.func_176223_P());
				world.func_72835_b();
				for (int dx = -1; dx <= 1; dx++)
					for (int dz = -1; dz <= 1; dz++)
						if ((dx != 0 || dz != 0) && world.func_180495_p(fire.func_177982_a(dx, -1, dz)).func_177230_c() != Blocks.field_150344_f)
							plank = fire.func_177982_a(dx, -1, dz);
			}

			assertNotNull(plank, "no plank burnt");
			Block burnt = world.func_180495_p(plank).func_177230_c();
			// A burnt plank either becomes genBurnPlank or turns to air; either outcome passes.
			assertTrue(burnt == CTB.genBurnPlank || burnt == Blocks.field_150350_a, "charred or burnt away: " + burnt.getRegistryName());
			// The plank's original state is kept under its Position, so resetBlocks can put it
			// back.
			assertTrue(CTBDataHandler.savedBlocksContains(new Position(plank)));
			CTBServerTicker.resetBlocks();
			assertSame(Blocks.field_150344_f, world.func_180495_p(plank).func_177230_c());
		} finally {
			CTBDataHandler.gameRunning = false;
			clear(world, fire);
		}
	}

	@Test
	void logsCharEvenWithoutPlaceFlamesWhileLeavesAndCratesBurnAwayOnlyWithIt() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		BlockCTBFire fire = (BlockCTBFire) CTB.ctbFire;
		BlockPos pos = new BlockPos(320, 64, 320);
		// A plain block of leaves material stands in for leaves.
		Block leaves = new Block(Material.field_151584_j);
		// Keeps the setting so finally can restore it for later tests.
		boolean flames = CTBDataHandler.placeFlames;
		try {
			CTBDataHandler.placeFlames = false;
			// An empty anonymous subclass gives a BlockLog to place, with axis X so the charred
			// result can be checked for the same axis.
			world.func_175656_a(pos, new BlockLog() {}.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X));
			assertTrue(fire.burnBlock(world, pos));
			// Without placeFlames, a log still chars into genBurnLog and keeps its axis.
			assertEquals(CTB.genBurnLog.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X), world.func_180495_p(pos));
			world.func_175656_a(pos, leaves.func_176223_P());
			// Without placeFlames, leaves do not burn: burnBlock returns false and the block
			// stays.
			assertFalse(fire.burnBlock(world, pos));
			assertSame(leaves, world.func_180495_p(pos).func_177230_c());

			CTBDataHandler.placeFlames = true;
			// With placeFlames on, the same leaves, and then a crate, burn away to air.
			assertTrue(fire.burnBlock(world, pos));
			assertTrue(world.func_175623_d(pos));
			world.func_175656_a(pos, CTB.crate.func_176223_P());
			assertTrue(fire.burnBlock(world, pos));
			assertTrue(world.func_175623_d(pos));
			// burnLog and spawnProtect refuse to burn even with placeFlames on.
			for (Block stays : new Block[] { CTB.burnLog, CTB.spawnProtect }) {
				world.func_175656_a(pos, stays.func_176223_P());
				assertFalse(fire.burnBlock(world, pos));
				assertSame(stays, world.func_180495_p(pos).func_177230_c());
			}
		} finally {
			CTBDataHandler.placeFlames = flames;
			world.func_175698_g(pos);
		}
	}

	@Test
	void duringAGamePlanksAreSavedOnceAndWhatTheyBecomeNever() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		BlockCTBFire fire = (BlockCTBFire) CTB.ctbFire;
		BlockPos pos = new BlockPos(330, 64, 330);
		// Remembers the list size, to count new entries and to trim only this test's entries in
		// finally.
		int saved = CTBDataHandler.brokenBlocks.size();
		world.func_175656_a(pos, Blocks.field_150344_f.func_176223_P());
		// No game is running, so burning a plank records nothing.
		fire.burnBlock(world, pos);
		assertEquals(saved, CTBDataHandler.brokenBlocks.size(), "no game, nothing saved");

		world.func_175656_a(pos, Blocks.field_150344_f.func_176223_P());
		CTBDataHandler.gameRunning = true;
		try {
			// Burns repeatedly until the cell is air; each step may turn the block into something
			// else that burns again.
			while (!world.func_175623_d(pos))
				fire.burnBlock(world, pos);

			// Exactly one entry is added however many steps it took, and it holds the plank's
			// state, not any later one.
			assertEquals(saved + 1, CTBDataHandler.brokenBlocks.size());
			assertEquals(Blocks.field_150344_f.func_176223_P(), CTBDataHandler.brokenBlocks.get(saved).blockState);
		} finally {
			// Trims only the entries this test added, leaving earlier ones in the shared list.
			CTBDataHandler.brokenBlocks.subList(saved, CTBDataHandler.brokenBlocks.size()).clear();
			CTBDataHandler.gameRunning = false;
		}
	}

	@Test
	void tntLitWithoutPlaceFlamesLeavesItsPlaceAndComesBackOnTheReset() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		BlockPos fire = new BlockPos(340, 65, 340);
		// The TNT sits beside the fire, which stands on spawnProtect.
		BlockPos tnt = fire.func_177974_f();
		world.func_175656_a(fire.func_177977_b(), CTB.spawnProtect.func_176223_P());
		world.func_175656_a(tnt, Blocks.field_150335_W.func_176223_P());
		boolean flames = CTBDataHandler.placeFlames;
		CTBDataHandler.placeFlames = false;
		CTBDataHandler.gameRunning = true;
		try {
			// Ticks until the TNT block has changed, or until 20000 ticks have passed.
			for (int tick = 0; tick < 20000 && world.func_180495_p(tnt).func_177230_c() == Blocks.field_150335_W; tick++) {
				if (world.func_175623_d(fire))
					world.func_175656_a(fire, CTB.ctbFire.func_176223_P());
				world.func_72835_b();
			}

			// Even with placeFlames off, the lit TNT leaves its place.
			assertNotSame(Blocks.field_150335_W, world.func_180495_p(tnt).func_177230_c(), "lit TNT stays");
			CTBServerTicker.resetBlocks();
			// The reset brings the TNT back, so its state must have been recorded when it was lit.
			assertSame(Blocks.field_150335_W, world.func_180495_p(tnt).func_177230_c());
		} finally {
			CTBDataHandler.placeFlames = flames;
			CTBDataHandler.gameRunning = false;
			clear(world, fire);
		}
	}
}
