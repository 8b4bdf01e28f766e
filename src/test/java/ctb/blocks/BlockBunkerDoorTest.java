/*
 * Tests the bunker door on a two-block door that stands on a sandbag at fixed positions in the
 * shared world. placeDoor starts the game and builds the door, so it must run before click, open
 * or lastMessage read from those positions. The tests cover opening from either half and the
 * starting health of the door tile entities. They also check that sneaking locks a door only from
 * one yaw. Finally, removing the door's ground during a game records the door in
 * CTBDataHandler.brokenBlocks, and CTBServerTicker.resetBlocks puts it back.
 */
package ctb.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.handlers.CTBDataHandler;
import ctb.tileentity.TileBunkerDoor;
import host.Launcher;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockBunkerDoorTest {
	/**
	 * UPPER is one block above LOWER and GROUND one below, so the door rests on GROUND.
	 */
	static final BlockPos LOWER = new BlockPos(200, 65, 200), UPPER = LOWER.func_177984_a(), GROUND = LOWER.func_177977_b();

	static World placeDoor() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		world.func_175656_a(GROUND, CTB.sandbag.func_176223_P());
		world.func_175656_a(LOWER, CTB.bunkerDoor.func_176223_P());
		// The default state is the lower half, so the top block needs its half set to UPPER
		// explicitly.
		world.func_175656_a(UPPER, CTB.bunkerDoor.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER));
		return world;
	}

	static void click(World world, BlockPos pos, EntityPlayer player) {
		// Every click comes from NORTH with the hit at 0,0,0, so only the player's sneaking flag
		// and yaw change the outcome.
		assertTrue(CTB.bunkerDoor.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0));
	}

	static boolean open(World world) {
		// The open flag is read from the lower half only; the test relies on a click on either
		// half toggling it there.
		return world.func_180495_p(LOWER).func_177229_b(BlockDoor.field_176519_b);
	}

	static String lastMessage(EntityPlayer player) {
		// Skips the first two characters of the latest chat message before comparing.
		return player.messages.get(player.messages.size() - 1).func_150260_c().substring(2);
	}

	@Test
	void aClickOnEitherHalfOpensAndClosesTheDoor() {
		World world = placeDoor();
		EntityPlayer player = Launcher.player;
		// A bunker door's tile entity starts with health 2; the heavy door below starts with 3.
		assertEquals(2, ((TileBunkerDoor) world.func_175625_s(LOWER)).health);

		// Clicking the upper half opens the door, and clicking the lower half closes it again.
		click(world, UPPER, player);
		assertTrue(open(world));
		click(world, LOWER, player);
		assertFalse(open(world));

		BlockPos heavy = LOWER.func_177982_a(3, 0, 0);
		world.func_175656_a(heavy, CTB.heavyBunkerDoor.func_176223_P());
		assertEquals(3, ((TileBunkerDoor) world.func_175625_s(heavy)).health);
		world.func_175698_g(heavy);
		world.func_175698_g(LOWER);
		world.func_175698_g(GROUND);
	}

	@Test
	void sneakingLocksAClosedDoorFromItsSideOnlyAndALockedDoorStaysShut() {
		World world = placeDoor();
		EntityPlayer player = Launcher.player;
		try {
			player.func_70095_a(true);
			// At yaw 180 the lock is refused with a message. At yaw 0 the same sneaking click
			// locks both halves' tile entities.
			player.field_70177_z = 180;
			click(world, LOWER, player);
			assertEquals("You can't unlock/lock the door from this side...", lastMessage(player));
			player.field_70177_z = 0;
			click(world, LOWER, player);
			assertTrue(((TileBunkerDoor) world.func_175625_s(LOWER)).locked);
			assertTrue(((TileBunkerDoor) world.func_175625_s(UPPER)).locked);
			player.func_70095_a(false);

			// A plain click on the locked door only answers with a message and leaves it shut.
			click(world, UPPER, player);
			assertEquals("This door is locked...", lastMessage(player));
			assertFalse(open(world));
		} finally {
			player.func_70095_a(false);
			world.func_175698_g(LOWER);
			world.func_175698_g(GROUND);
		}
	}

	@Test
	void duringAGameADoorLosingItsGroundIsSavedDroppedAndPutBackOnReset() {
		World world = placeDoor();
		CTBDataHandler.gameRunning = true;
		// Counts entities first, so the dropped item is found at that index and the final size can
		// be compared.
		int entities = world.field_72996_f.size();
		try {
			// During a game, taking the ground away also removes both halves of the door.
			world.func_175698_g(GROUND);

			assertSame(Blocks.field_150350_a, world.func_180495_p(LOWER).func_177230_c());
			assertSame(Blocks.field_150350_a, world.func_180495_p(UPPER).func_177230_c());
			assertEquals(CTB.bunkerDoor.func_176223_P(), CTBDataHandler.brokenBlocks.get(CTBDataHandler.brokenBlocks.size() - 1).blockState);
			// Removing the dropped item from the list means the check at the end shows the reset
			// added no entities.
			EntityItem dropped = (EntityItem) world.field_72996_f.remove(entities);
			assertSame(Item.func_150898_a(CTB.bunkerDoor), dropped.func_92059_d().func_77973_b());
			world.func_175656_a(GROUND, CTB.sandbag.func_176223_P());
			CTBServerTicker.resetBlocks();
			world.func_175656_a(GROUND, CTB.sandbag.func_176223_P());
			assertSame(CTB.bunkerDoor, world.func_180495_p(LOWER).func_177230_c());
			assertEquals(BlockDoor.EnumDoorHalf.UPPER, world.func_180495_p(UPPER).func_177229_b(BlockDoor.field_176523_O));
			// The reset restores the door as blocks without leaving any new entity behind.
			assertEquals(entities, world.field_72996_f.size());
		} finally {
			CTBDataHandler.gameRunning = false;
			world.func_175698_g(LOWER);
			world.func_175698_g(GROUND);
		}
	}
}
