/*
 * Checks how the server answers a PacketRequestSpawn: where the player is placed, what loadout he
 * gets, what an airdrop spawns, and which chat message explains a refusal. me starts the game and
 * sets Launcher.player's side and selected class. join places a new player in the world with a
 * side; it supplies squad leaders and enemies near spawn points. refused sends a request and
 * returns the player's last message. restore clears the joined entities, squad slot 0, the
 * player's side, class, squad, position and inventory, the bases, the match timer and the allies'
 * airborne flag. This lets each test start from the same state.
 */
package ctb.packet.squad;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntityFallschirmjagerCrate;
import ctb.entity.EntityParachute;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.gamemodes.CTBBase;
import ctb.handlers.gamemodes.Position;
import ctb.handlers.squads.Squad;
import ctb.packet.client.PacketSpawnClient;
import ctb.packet.server.PacketClassTest;
import host.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

class PacketRequestSpawnTest {
	static CTBPlayer me(int side, int selClass) {
		Game.start();
		CTBPlayer me = CTBPlayer.get(Launcher.player);
		me.side = side;
		me.selClass = selClass;
		return me;
	}

	static EntityPlayerMP join(String name, int side, double x, double y, double z) {
		// The player is created for world 0, registered with Launcher.player's world through
		// func_72838_d, and given a side. restore later removes it from field_72996_f and
		// field_73010_i.
		EntityPlayerMP p = new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), name));
		p.func_70107_b(x, y, z);
		p.field_70170_p.func_72838_d(p);
		CTBPlayer.get(p).side = side;
		return p;
	}

	/** Sends the request and returns what the client was told. */
	static String refused(PacketRequestSpawn request) {
		CTB.ctbChannel.sendToServer(request);
		// The result is the last message received, whatever its cause, so it is read only where
		// the request is meant to be refused.
		return Launcher.player.messages.get(Launcher.player.messages.size() - 1).func_150260_c();
	}

	@AfterEach
	void restore() {
		World world = Launcher.player.field_70170_p;
		world.field_72996_f.removeIf(e -> e != Launcher.player);
		world.field_73010_i.removeIf(e -> e != Launcher.player);
		// Only slot 0 of each ally squad is cleared, because slot 0 is the only one these tests
		// fill.
		for (Squad squad : CTBDataHandler.allySquads) squad.members[0] = null;
		CTBPlayer me = CTBPlayer.get(Launcher.player);
		me.side = 0;
		me.selClass = -1;
		me.squad = -1;
		Launcher.player.func_70107_b(0, 0, 0);
		Launcher.player.field_71071_by.func_174888_l();
		CTBDataHandler.bases.clear();
		CTBServerTicker.matchTimer = 0;
		CTBDataHandler.allyAirborne = false;
	}

	@Test
	void aSquadSpawnPutsThePlayerAtHisLeaderWithHisLoadout() {
		me(1, 0).squad = 0;
		CTBDataHandler.allySquads[0].members[0] = join("Leader", 1, 100, 64, 200);

		CTB.ctbChannel.sendToServer(new PacketRequestSpawn(2, 0, 0, 0));

		// The player lands at the leader's x and z and 0.6 above his y: the leader stands at 64,
		// so the player ends at 64.6.
		assertEquals("100.0 64.6 200.0", Launcher.player.field_70165_t + " " + Launcher.player.field_70163_u + " " + Launcher.player.field_70161_v);
		// Side 1 with class 0 puts an m2carbine in inventory slot 0.
		assertSame(CTB.m2carbine, Launcher.player.field_71071_by.func_70301_a(0).func_77973_b());
		List<IMessage> sent = CTB.ctbChannel.sentTo.get(Launcher.player);
		// An accepted spawn ends with a PacketSpawnClient as the last packet sent to the player.
		assertInstanceOf(PacketSpawnClient.class, sent.get(sent.size() - 1));
	}

	@Test
	void aGermanParatrooperJumpsWithHisSidearmAndHisGunsFollowInACrateOnAParachute() {
		me(2, 6);
		World world = Launcher.player.field_70170_p;
		int entities = world.field_72996_f.size();

		// The requested y of 70 is not used: the player is placed at 320 and the crate at 250.
		CTB.ctbChannel.sendToServer(new PacketRequestSpawn(4, 50, 70, 50));

		assertEquals(320, Launcher.player.field_70163_u);
		// The spawned entities are appended in order: the crate at the old list size, and the
		// parachute right after it. The parachute is also what func_184187_bx returns for the
		// crate.
		EntityFallschirmjagerCrate crate = (EntityFallschirmjagerCrate) world.field_72996_f.get(entities);
		assertSame(world.field_72996_f.get(entities + 1), crate.func_184187_bx());
		assertInstanceOf(EntityParachute.class, crate.func_184187_bx());
		assertEquals(250, crate.field_70163_u);
		assertSame(CTB.fg42, crate.func_70301_a(0).func_77973_b());
		// Slot 0 is empty because the fg42 is in the crate's slot 0; the player carries the luger,
		// the parachute and the helmet in slots 1, 4 and 39.
		assertEquals("0xair 1xctb:luger 1xctb:parachute 1xctb:germanhelmfal", PacketClassTest.slots(0, 1, 4, 39));

		Entity chute = crate.func_184187_bx();
		// A sandbag is placed at height 200 under the chute's x and z. After 200 ticks the crate
		// rests at 201, one block above it, no longer returns the chute from func_184187_bx, and
		// the chute's field_70128_L is set.
		world.func_175656_a(new BlockPos(chute.field_70165_t, 200, chute.field_70161_v), CTB.sandbag.func_176223_P());
		for (int tick = 0; tick < 200; tick++)
			Launcher.tick();
		assertEquals(201, crate.field_70163_u);
		assertNull(crate.func_184187_bx());
		assertTrue(chute.field_70128_L);
	}

	@Test
	void eachRefusedSpawnTellsTheClientWhy() {
		CTBPlayer me = me(1, 0);
		// With matchTimer at 601 the spawn of kind 6 is refused. With the timer at 0 it is still
		// refused, because the side-1 base at 0,64,0 does not cover 10,64,10.
		CTBServerTicker.matchTimer = 601;
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(6, 10, 64, 10)));
		CTBServerTicker.matchTimer = 0;
		CTBBase base = new CTBBase(new Position(0, 64, 0), 2);
		base.side = 1;
		CTBDataHandler.bases.add(base);
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(6, 10, 64, 10)));
		// The enemy at 10,64,10 is about 14.1 blocks from 20,64,20 (the square root of 200), close
		// enough to refuse an airdrop there.
		join("Enemy", 2, 10, 64, 10);
		assertEquals("Enemies are too close.", refused(new PacketRequestSpawn(4, 20, 64, 20)));
		// A squad spawn is refused when the player has no squad, and again when squad 0 has no
		// leader in slot 0. Once the leader stands at 5,64,5, about 7.1 blocks from the enemy, the
		// refusal becomes the enemy-distance message.
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(2, 0, 0, 0)));
		me.squad = 0;
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(2, 0, 0, 0)));
		CTBDataHandler.allySquads[0].members[0] = join("Leader", 1, 5, 64, 5);
		assertEquals("Enemies are too close.", refused(new PacketRequestSpawn(2, 0, 0, 0)));
		// For kind 7 the second and third values pick the squad and the place in it: squad 5 does
		// not exist, and place 1 of squad 0 is empty.
		assertEquals("That squad does not exist.", refused(new PacketRequestSpawn(7, 5, 0, 0)));
		assertEquals("There is no player in that squad place.", refused(new PacketRequestSpawn(7, 0, 1, 0)));
		assertEquals("Your squad mate is not in a vehicle.", refused(new PacketRequestSpawn(7, 0, 0, 0)));
		// Changing the selected class to 7 changes the refusal for the same request: the class
		// check replaces the squad-mate-vehicle message.
		me.selClass = 7;
		assertEquals("Vehicle classes can't spawn on a squad mate.", refused(new PacketRequestSpawn(7, 0, 0, 0)));
		// An airdrop for a side that does not drop by air, and a place that is none of his side's spawn points
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(5, 30, 64, 30)));
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(0, 30, 64, 30)));
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(4, 30, 64, 30)));
		// None of the refusals moved the player or gave him a loadout: x stays 0 and slot 0 stays
		// empty.
		assertEquals(0, Launcher.player.field_70165_t);
		assertEquals("That spawn point is not available.", refused(new PacketRequestSpawn(0, 30, 0, 30)));
		assertTrue(Launcher.player.field_71071_by.func_70301_a(0).func_190926_b());

		// A spawn of kind 0 at the base's own position succeeds and raises y from 64 to 64.6. Once
		// allyAirborne is set, the kind-5 airdrop refused earlier places the player at 314.
		CTB.ctbChannel.sendToServer(new PacketRequestSpawn(0, 0, 64, 0));
		assertEquals(64.6, Launcher.player.field_70163_u, 1e-9);
		CTBDataHandler.allyAirborne = true;
		CTB.ctbChannel.sendToServer(new PacketRequestSpawn(5, 30, 64, 30));
		assertEquals(314, Launcher.player.field_70163_u);
	}
}
