/*
 * Tests the battlefield pickup block by driving its click handler against the world and player
 * shared through Launcher. Each test places the block at POS, clicks it, and counts items over the
 * player's 36 main slots. In finally, each test resets the player's flags, its inventory and the
 * block, because later tests reuse the same world, player and CTBDataHandler flags. The first test
 * stocks the crate while the player's field_75098_d flag is set and checks it refills after a zero
 * delay. The second sets gameRunning and checks how a gun is handed out in slot 0.
 */
package ctb.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.handlers.CTBDataHandler;
import ctb.items.ItemGun;
import ctb.tileentity.TileEntityBFPickup;
import host.Launcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlockBattlefieldPickupTest {
	static final BlockPos POS = new BlockPos(100, 64, 100);

	/**
	 * The cast fails unless the block placed at POS carries a TileEntityBFPickup.
	 */
	static TileEntityBFPickup place(World world) {
		world.func_175656_a(POS, CTB.bfPickup.func_176223_P());
		return (TileEntityBFPickup) world.func_175625_s(POS);
	}

	static void click(World world, EntityPlayer player) {
		// Passes the state currently at POS and asserts the click was handled, so a rejected click
		// fails here rather than at a later count.
		assertTrue(world.func_180495_p(POS).func_177230_c().func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
	}

	/**
	 * Adds up stack sizes for the item across slots 0 to 35. For example, two stacks of 3 bandages
	 * give 6; slots past 35 are not counted.
	 */
	static int count(InventoryPlayer inv, Object item) {
		int n = 0;
		for (int i = 0; i < 36; i++) if (inv.func_70301_a(i).func_77973_b() == item) n += inv.func_70301_a(i).func_190916_E();
		return n;
	}

	static void clear(InventoryPlayer inv) {
		for (int i = 0; i < 36; i++) inv.func_70299_a(i, ItemStack.field_190927_a);
	}

	@Test
	void creativeFillsThePickupAndAPlayerTakesItsItemAgainOnceItRefilled() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		EntityPlayer player = Launcher.player;
		TileEntityBFPickup crate = place(world);
		try {
			player.field_71075_bZ.field_75098_d = true;
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(CTB.bandage, 3));
			// With the flag set, clicking while holding 3 bandages makes them the crate's stock.
			click(world, player);
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			player.func_70095_a(true);
			// A sneaking click with an empty hand answers with the delay. The comparison skips the
			// message's first two characters.
			click(world, player);
			player.func_70095_a(false);
			assertEquals("Set Delay to 0 minute(s) 0 second(s).", player.messages.get(player.messages.size() - 1).func_150260_c().substring(2));
			player.field_71075_bZ.field_75098_d = false;

			// Without the flag, the first click hands out the 3 bandages and empties the crate,
			// and the second finds it empty, so the count stays 3.
			click(world, player);
			click(world, player);
			assertEquals(3, count(player.field_71071_by, CTB.bandage));
			assertFalse(crate.filled);
			// With a delay of 0 minutes 0 seconds, a single world tick refills the crate.
			world.func_72835_b();
			assertTrue(crate.filled);
			click(world, player);
			// The refill adds another 3, so 3 + 3 = 6.
			assertEquals(6, count(player.field_71071_by, CTB.bandage));
		} finally {
			player.field_71075_bZ.field_75098_d = false;
			player.func_70095_a(false);
			clear(player.field_71071_by);
			world.func_175698_g(POS);
		}
	}

	@Test
	void duringAGameAGunReplacesTheGunInSlotZeroAndComesLoadedWithItsAmmo() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		EntityPlayer player = Launcher.player;
		TileEntityBFPickup crate = place(world);
		crate.stack = new ItemStack(CTB.luger);
		ItemGun luger = (ItemGun) CTB.luger;
		// Switches the pickup to its game-time behaviour, where a gun replaces the one in slot 0.
		CTBDataHandler.gameRunning = true;
		try {
			click(world, player);
			assertFalse(crate.filled, "slot 0 holds no gun: nothing is given, yet the crate empties");
			assertEquals(0, count(player.field_71071_by, CTB.luger));
			// Marks the crate full again directly, instead of ticking the world, before the second
			// try.
			crate.filled = true;
			player.field_71071_by.func_70299_a(0, new ItemStack(CTB.avs36));
			click(world, player);

			ItemStack got = player.field_71071_by.func_70301_a(0);
			assertSame(CTB.luger, got.func_77973_b());
			// The luger arrives with as many rounds as its first ammo type's maxAmmo. One full
			// stack of that ammo, up to its max stack size, also lands in the inventory.
			assertEquals(luger.ammo[0].maxAmmo, luger.getAmmoCount(got));
			assertEquals(luger.ammo[0].func_77639_j(), count(player.field_71071_by, luger.ammo[0]));
			// The variant is read from the state computed from the world, which reports RIFLE once
			// a gun is stocked.
			assertSame(BlockBattlefieldPickup.Variant.RIFLE, CTB.bfPickup.func_176221_a(world.func_180495_p(POS), world, POS).func_177229_b(BlockBattlefieldPickup.VARIANT));
		} finally {
			CTBDataHandler.gameRunning = false;
			clear(player.field_71071_by);
			world.func_175698_g(POS);
		}
	}
}
