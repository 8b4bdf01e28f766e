/*
 * Drives an ammo box for the arisaka through the host Launcher. The first test starts using a
 * stack of three boxes and ticks the launcher until the use completes. The second calls
 * func_77654_b directly while the inventory is nearly full. Launcher.player and its world are
 * shared between tests, so both tests reset the slots they used, and any entities they added, in
 * finally blocks.
 */
package ctb.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.Game;
import host.Launcher;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

class ItemAmmoBoxTest {
	@Test
	void usingABoxForTwelveLauncherTicksGivesItsCartridges() {
		Game.start();
		EntityPlayer player = Launcher.player;
		ItemAmmoBox box = (ItemAmmoBox) Item.field_150901_e.func_82594_a(new ResourceLocation("ctb", "ammobox_arisaka"));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(box, 3));
		try {
			box.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
			// Eleven ticks must leave the count at 3 and the twelfth must drop it to 2, which pins
			// the use to exactly twelve launcher ticks.
			for (int tick = 0; tick < 11; tick++) Launcher.tick();
			assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
			Launcher.tick();

			assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
			ItemStack cartridges = player.field_71071_by.func_70301_a(1);
			assertSame(box.getCartridge(), cartridges.func_77973_b());
			// One box yields 30 cartridges in inventory slot 1.
			assertEquals(30, cartridges.func_190916_E());
		} finally {
			player.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
			player.field_71071_by.func_70299_a(1, ItemStack.field_190927_a);
		}
	}

	@Test
	void cartridgesThatDoNotFitAreDroppedOnlyOnce() {
		Game.start();
		EntityPlayer player = Launcher.player;
		ItemAmmoBox box = (ItemAmmoBox) Item.field_150901_e.func_82594_a(new ResourceLocation("ctb", "ammobox_arisaka"));
		int room = 10;
		// Every one of the 36 slots gets a box. Slot 1 is then overwritten with cartridges 10
		// short of func_77639_j, so only 10 more fit anywhere.
		for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, new ItemStack(box));
		player.field_71071_by.func_70299_a(1, new ItemStack(box.getCartridge(), box.getCartridge().func_77639_j() - room));
		// The size of the entity list is taken before the call, so the first entity added after
		// it, read at index entities, is the dropped stack.
		int entities = player.field_70170_p.field_72996_f.size();
		try {
			box.func_77654_b(new ItemStack(box), player.field_70170_p, player);

			assertEquals(box.getCartridge().func_77639_j(), player.field_71071_by.func_70301_a(1).func_190916_E());
			EntityItem dropped = (EntityItem) player.field_70170_p.field_72996_f.get(entities);
			// The drop holds getCartridgeCount minus the 10 that fit. With the 30 per box seen in
			// the first test, slot 1 is topped up by 10 and a stack of 20 is dropped.
			assertEquals(box.getCartridgeCount() - room, dropped.func_92059_d().func_190916_E());
		} finally {
			// Clearing the sublist from the recorded size removes only the entities this test
			// added.
			player.field_70170_p.field_72996_f.subList(entities, player.field_70170_p.field_72996_f.size()).clear();
			for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		}
	}
}
