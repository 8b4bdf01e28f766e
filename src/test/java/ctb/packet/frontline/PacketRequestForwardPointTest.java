/*
 * Sends PacketRequestForwardPoint from the client during a frontline game set up by frontline():
 * an allied base at x 0, an axis base at x 200, and the player as squad 0 of side 1. The first
 * test places a point and checks the block, the ForwardPoint record, the recorded broken block and
 * a DataRecieveClient sync. The second walks through each refusal and reads the reply through
 * refused. restore clears the blocks the tests may set, the static CTBDataHandler lists, and the
 * player's side, squad and position, since all of them outlive a test.
 */
package ctb.packet.frontline;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.DataRecieveClient;
import ctb.handlers.gamemodes.CTBBase;
import ctb.handlers.gamemodes.ForwardPoint;
import ctb.handlers.gamemodes.Position;
import host.Launcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class PacketRequestForwardPointTest {
	/**
	 * Set by frontline and read by restore, so every test must call frontline first.
	 */
	static World world;

	/** A frontline game with the allies' base at x 0 and the axis' at x 200; the player, an allied squad leader, stands at x 50. */
	static void frontline() {
		Game.start();
		world = Launcher.player.field_70170_p;
		CTBDataHandler.gameRunning = true;
		CTBDataHandler.bases.add(new CTBBase(new Position(0, 64, 0), 1));
		CTBDataHandler.bases.add(new CTBBase(new Position(200, 64, 0), 2));
		CTBPlayer me = CTBPlayer.get(Launcher.player);
		me.side = 1;
		me.squad = 0;
		Launcher.player.func_70107_b(50, 65, 0);
	}

	static String refused(int x, int y, int z) {
		CTB.ctbChannel.sendToServer(new PacketRequestForwardPoint(0, x, y, z));
		// Returns the newest message whether or not this request added one, so a request that
		// sends nothing would return an older message.
		return Launcher.player.messages.get(Launcher.player.messages.size() - 1).func_150260_c();
	}

	@AfterEach
	void restore() {
		// Covers every place the tests put blocks: heights 64 to 66 at x 50, 60 and 250.
		for (int x : new int[] { 50, 60, 250 })
			for (int y = 64; y <= 66; y++)
				world.func_175656_a(new BlockPos(x, y, 0), Blocks.field_150350_a.func_176223_P());
		CTBDataHandler.gameRunning = false;
		CTBDataHandler.bases.clear();
		CTBDataHandler.forwardPoints.clear();
		CTBDataHandler.brokenBlocks.clear();
		CTBPlayer me = CTBPlayer.get(Launcher.player);
		me.side = 0;
		me.squad = -1;
		Launcher.player.func_70107_b(0, 0, 0);
	}

	@Test
	void aSquadLeaderPutsHisSquadsForwardPointOnFirmGround() {
		frontline();
		world.func_175656_a(new BlockPos(50, 64, 0), CTB.sandbag.func_176223_P());
		// Firm ground ten blocks off is beyond his reach
		world.func_175656_a(new BlockPos(60, 64, 0), CTB.sandbag.func_176223_P());
		CTB.ctbChannel.sendToServer(new PacketRequestForwardPoint(0, 60, 64, 0));
		// The refused request at x 60 adds no point, so the list is still empty.
		assertTrue(CTBDataHandler.forwardPoints.isEmpty());

		CTB.ctbChannel.sendToServer(new PacketRequestForwardPoint(0, 50, 64, 0));

		// The point goes one block above the clicked ground, at y 65, and the ForwardPoint's
		// position agrees.
		assertSame(CTB.allyFP, world.func_180495_p(new BlockPos(50, 65, 0)).func_177230_c());
		ForwardPoint point = CTBDataHandler.forwardPoints.get(0);
		// Joining the fields into one string shows all of them if the check fails; 1200 is the
		// delay a new point starts with.
		assertEquals("50.0 65.0 0.0 side 1 squad 0 delay 1200", point.position.x + " " + point.position.y + " " + point.position.z + " side " + point.side + " squad " + point.squad + " delay " + point.delay);
		// The block replaced at y 65 was air, so the brokenBlocks entry records air.
		assertSame(Blocks.field_150350_a, CTBDataHandler.brokenBlocks.get(0).blockState.func_177230_c());
		assertInstanceOf(DataRecieveClient.class, CTB.ctbChannel.delivered.get(CTB.ctbChannel.delivered.size() - 1));
	}

	@Test
	void eachRefusedForwardPointTellsTheClientWhy() {
		frontline();
		// Standing at x 60 puts the spot within reach, so each refusal that follows is about the
		// ground or the room.
		Launcher.player.func_70107_b(60, 65, 0);
		assertEquals("There is no ground below.", refused(60, 64, 0));
		world.func_175656_a(new BlockPos(60, 64, 0), CTB.burnPlank_slab.func_176223_P());
		assertEquals("The ground must be a full block.", refused(60, 64, 0));
		world.func_175656_a(new BlockPos(60, 64, 0), CTB.sandbag.func_176223_P());
		world.func_175656_a(new BlockPos(60, 66, 0), CTB.sandbag.func_176223_P());
		// A sandbag at y 66 leaves only y 65 free above the ground, which is refused as no room.
		assertEquals("There is no room here.", refused(60, 64, 0));
		world.func_175656_a(new BlockPos(250, 64, 0), CTB.sandbag.func_176223_P());
		Launcher.player.func_70107_b(250, 65, 0);
		// x 250 lies past the axis base at x 200.
		assertEquals("That is beyond the enemy line.", refused(250, 64, 0));
		CTBDataHandler.forwardPoints.add(new ForwardPoint(new Position(255, 65, 0), 1));
		// The same spot now fails on closeness instead of the enemy line, so closeness is checked
		// first. The count staying at 1 shows that no refusal added a point.
		assertEquals("Too close to one of your team's forward points.", refused(250, 64, 0));
		assertEquals(1, CTBDataHandler.forwardPoints.size());
	}
}
