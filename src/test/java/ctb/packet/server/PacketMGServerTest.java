/*
 * Drives PacketMGServer actions 0, 2, 1, 3 and 5 in that order on one fg42. Action 0 sets the held
 * gun up as an EntityMachineGun. Action 2 puts it back in the hand marked mgItem with bipodOut 1.
 * Actions 1 then 3 empty the hand and clear the gunner. Action 5 mans the gun again by looking at
 * it. Each step depends on the state the step before it left in the entity and the player. restore
 * removes the wall, every machine gun, the hotbar contents and bipodOut, and resets position and
 * field_70125_A.
 */
package ctb.packet.server;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.entity.EntityMachineGun;
import ctb.items.ItemGun;
import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class PacketMGServerTest {
	/** A wall across x 0, where the gunner's view runs along the blocks' edge */
	static final BlockPos[] WALL = { new BlockPos(-1, 0, -1), new BlockPos(0, 0, -1) };

	@AfterEach
	void restore() {
		EntityPlayerMP player = Launcher.player;
		for (BlockPos pos : WALL) player.field_70170_p.func_175698_g(pos);
		player.field_70170_p.field_72996_f.removeIf(e -> e instanceof EntityMachineGun);
		for (int i = 0; i < 9; i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		player.field_71071_by.field_70461_c = 0;
		player.func_70107_b(0, 0, 0);
		player.field_70125_A = 0;
		CTBPlayer.get(player).bipodOut = 0;
	}

	@Test
	void aGunSetUpOnItsBipodIsMannedLeftAndMannedAgainByLookingAtIt() {
		Game.start();
		EntityPlayerMP player = Launcher.player;
		ItemStack fg42 = new ItemStack(CTB.fg42);
		((ItemGun) CTB.fg42).createNBTData(fg42);
		player.field_71071_by.func_70299_a(0, fg42);

		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 0));
		// The first EntityMachineGun in the world is the one just placed, because restore removes
		// all of them after each test.
		EntityMachineGun mg = (EntityMachineGun) player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityMachineGun).findFirst().get();
		assertSame(player, mg.gunner);
		assertSame(CTB.fg42, mg.gunStack.func_77973_b());
		// Setting up moves the fg42 from the hand into gunStack.
		assertTrue(player.func_184614_ca().func_190926_b());

		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 2, mg));
		assertSame(CTB.fg42, player.func_184614_ca().func_77973_b());
		assertTrue(player.func_184614_ca().func_77978_p().func_74767_n("mgItem"));
		assertEquals(1, CTBPlayer.get(player).bipodOut);

		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 1));
		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 3, mg));
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(0, CTBPlayer.get(player).bipodOut);
		assertNull(mg.gunner);
		// Once he has left it, its gun is no longer his to hold
		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 2, mg));
		assertTrue(player.func_184614_ca().func_190926_b());

		// Two blocks behind it, looking down at it, with the first hotbar slot taken
		player.func_70107_b(0, 0, -2);
		player.field_70125_A = 40;
		// With hotbar slot 0 taken, manning puts the gun at index 1, which the last assertion
		// checks.
		player.field_71071_by.func_70299_a(0, new ItemStack(CTB.bandage));
		// A plank wall between blocks the gun from view
		for (BlockPos pos : WALL) player.field_70170_p.func_175656_a(pos, Blocks.field_150344_f.func_176223_P());
		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 5));
		assertNull(mg.gunner);
		for (BlockPos pos : WALL) player.field_70170_p.func_175698_g(pos);
		// With the wall gone, the same action mans the gun and sets field_70461_c to 1.
		CTB.ctbChannel.sendToServer(new PacketMGServer(player, 5));
		assertSame(player, mg.gunner);
		assertEquals(1, player.field_71071_by.field_70461_c);
	}
}
