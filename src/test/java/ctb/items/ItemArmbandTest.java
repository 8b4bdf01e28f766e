/*
 * Checks how an armband is worn: through the item's func_77659_a, through CTBPlayer's armband and
 * through the SlotArmband in the player's container. The helpers look items up by ctb registry
 * name and take the last slot of field_71069_bz as the armband slot. The tests check the dropped
 * stack when a new armband replaces an old one, the case with field_75098_d set, and which stacks
 * the slot accepts. Launcher.player persists between tests, so each test puts the armband and the
 * held stack back to empty afterwards.
 */
package ctb.items;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.ctbplayer.CTBPlayer;
import ctb.gui.container.SlotArmband;
import ctb.packet.client.PacketCTBPlayerClient;
import host.Launcher;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

class ItemArmbandTest {
	/**
	 * Each call looks the item up again; the assertSame checks pass only because each name maps to
	 * one shared Item instance.
	 */
	static Item armband(String name) {
		return Item.field_150901_e.func_82594_a(new ResourceLocation("ctb", name));
	}

	static SlotArmband slot(EntityPlayer player) {
		// Depends on the armband slot being the last one added to the container's slot list; a
		// slot added after it would make this cast fail.
		return (SlotArmband) player.field_71069_bz.field_75151_b.get(player.field_71069_bz.field_75151_b.size() - 1);
	}

	@Test
	void rightClickWearsTheArmbandSentToClientsAndShownInTheArmbandSlot() {
		Game.start();
		EntityPlayer player = Launcher.player;
		// A stack of two is held so that a remaining count of 1 shows exactly one armband was used
		// up.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(armband("armband_medic"), 2));

		armband("armband_medic").func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);

		assertSame(armband("armband_medic"), CTBPlayer.get(player).getArmband().func_77973_b());
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		// The newest packet on ctbChannel.delivered must be a PacketCTBPlayerClient.
		assertInstanceOf(PacketCTBPlayerClient.class, CTB.ctbChannel.delivered.get(CTB.ctbChannel.delivered.size() - 1));
		// The slot was never filled directly, so it shows the armband through CTBPlayer's state.
		assertSame(armband("armband_medic"), slot(player).func_75211_c().func_77973_b());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		CTBPlayer.get(player).setArmband(ItemStack.field_190927_a);
	}

	@Test
	void wearingAnotherDropsTheOldOneOutsideCreativeOnly() {
		Game.start();
		EntityPlayer player = Launcher.player;
		CTBPlayer.get(player).setArmband(new ItemStack(armband("armband_medic")));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(armband("armband_volkssturm")));
		// Entity count before the swap; the old medic armband is expected as the entity at this
		// index.
		int lying = player.field_70170_p.field_72996_f.size();

		armband("armband_volkssturm").func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);

		EntityItem dropped = (EntityItem) player.field_70170_p.field_72996_f.get(lying);
		assertSame(armband("armband_medic"), dropped.func_92059_d().func_77973_b());
		assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
		assertSame(armband("armband_volkssturm"), CTBPlayer.get(player).getArmband().func_77973_b());

		// With field_75098_d set, no entity is added and the held stack keeps its count of 1, yet
		// the worn armband still changes. The finally block clears the flag so that it cannot
		// carry over into other tests.
		player.field_71075_bZ.field_75098_d = true;
		try {
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(armband("armband_medic")));
			armband("armband_medic").func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);

			assertEquals(lying + 1, player.field_70170_p.field_72996_f.size());
			assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
			assertSame(armband("armband_medic"), CTBPlayer.get(player).getArmband().func_77973_b());
		} finally {
			player.field_71075_bZ.field_75098_d = false;
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			CTBPlayer.get(player).setArmband(ItemStack.field_190927_a);
		}
	}

	@Test
	void armbandSlotTakesOnlyArmbandsOneAtATime() {
		Game.start();
		EntityPlayer player = Launcher.player;
		SlotArmband slot = slot(player);
		assertTrue(slot.func_75214_a(new ItemStack(armband("armband_medic"))));
		assertFalse(slot.func_75214_a(new ItemStack(CTB.greasegun)));
		assertFalse(slot.func_75214_a(new ItemStack(CTB.germanHelm)));
		// func_75219_a must return 1, so the slot holds a single armband.
		assertEquals(1, slot.func_75219_a());

		// Putting a stack into the slot writes it to CTBPlayer.
		slot.func_75215_d(new ItemStack(armband("armband_volkssturm")));
		assertSame(armband("armband_volkssturm"), CTBPlayer.get(player).getArmband().func_77973_b());
		// Taking the armband out with func_190901_a clears CTBPlayer's armband and leaves the
		// taken stack in func_70445_o, which is emptied at the end.
		ItemStack taken = slot.func_190901_a(player, slot.func_75211_c());
		assertSame(armband("armband_volkssturm"), taken.func_77973_b());
		assertTrue(CTBPlayer.get(player).getArmband().func_190926_b());
		assertSame(taken, player.field_71071_by.func_70445_o());
		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
	}
}
