/*
 * Drives the mod's client events by posting Forge input events and advancing frames and client
 * ticks through Launcher. The tests check rounds used, damage, recoil, sound, rendering and key
 * handling. Setup starts the game, closes any screen, zeroes the player's look and clears
 * RenderGun.ranim. Teardown releases the button, empties the inventory and clears ranim again, so
 * each test starts with the button up and nothing held. hold sets a gun's rounds and puts it in
 * the main hand; mouse action 1 presses and 0 releases.
 */
package ctb.events;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ctb.Game;
import ctb.entity.EntitySoldier;
import ctb.init.CTBItems;
import ctb.init.SoundLoader;
import ctb.items.ItemAmmo;
import ctb.items.ItemGun;
import ctb.renders.item.RenderGun;
import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.gui.overlay.GuiOverlayManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.RegistryObject;

class ClientEventsTest {
	private AbstractClientPlayer player;

	@BeforeEach
	void closeScreenAndLookAhead() {
		Game.start();
		Minecraft.m_91087_().m_91152_(null);
		player = Minecraft.m_91087_().f_91074_;
		// Zeroes the look, so the recoil check can test for a value below 0.
		player.m_146926_(0);
		player.m_146922_(0);
		RenderGun.ranim = null;
	}

	@AfterEach
	void emptyHands() throws InterruptedException {
		release();
		// Empties every slot in that inventory list.
		player.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
		RenderGun.ranim = null;
	}

	private ItemStack hold(RegistryObject<Item> gun, int rounds) {
		ItemStack stack = new ItemStack(gun.get());
		((ItemGun) gun.get()).setAmmoCount(stack, rounds);
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	private static int rounds(ItemStack stack) {
		return ((ItemGun) stack.m_41720_()).getAmmoCount(stack);
	}

	private static void mouse(int action) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(0, action, 0));
	}

	/** Lets go of the button, and a frame passes so the game sees it up. */
	private static void release() throws InterruptedException {
		mouse(0);
		frame();
	}

	/** One frame after 200 ms: ten fixed updates, the most one frame runs. */
	private static void frame() throws InterruptedException {
		Thread.sleep(200);
		Launcher.renderTick(0F);
	}

	@Test
	void aShotHurtsTheEntityOnTheServerWithRecoilSoundAndOneRoundUsed() throws Exception {
		World world = Launcher.server.func_71218_a(0);
		EntitySoldier soldier = new EntitySoldier(world);
		world.func_72838_d(soldier);
		// A client entity takes the server soldier's id and is placed 5 ahead, so a hit on it
		// lands on the soldier.
		Entity target = new Entity(player.m_9236_());
		target.m_20234_(soldier.func_145782_y());
		target.m_6034_(0, 0, 5);
		player.m_9236_().m_7967_(target);
		try {
			ItemStack stack = hold(CTBItems.COLT, 7);
			mouse(1);
			frame();

			// The soldier starts with 20 health and the Colt deals 15, leaving 5.
			assertEquals(20F - 15F, soldier.func_110143_aJ());
			assertEquals(6, rounds(stack));
			assertTrue(player.m_146909_() < 0, "recoil lifts the aim");
			// The last sound played on the client world is the Colt's fire sound.
			assertSame(SoundLoader.getSound("coltfire"), player.m_9236_().sounds.get(player.m_9236_().sounds.size() - 1));

			RenderGuiOverlayEvent.Pre crosshair = new RenderGuiOverlayEvent.Pre(GuiOverlayManager.findOverlay(new ResourceLocation("minecraft", "crosshair")));
			MinecraftForge.EVENT_BUS.post(crosshair);
			// While a gun is held, the vanilla crosshair overlay is cancelled.
			assertTrue(crosshair.isCanceled());
			PlayerRenderer renderer = new PlayerRenderer();
			MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
			// Posting the render event sets the main arm to the bow pose and the other arm to
			// EMPTY.
			assertEquals(HumanoidModel.ArmPose.BOW_AND_ARROW, renderer.m_7200_().f_102816_);
			assertEquals(HumanoidModel.ArmPose.EMPTY, renderer.m_7200_().f_102815_);
		} finally {
			world.field_72996_f.remove(soldier);
		}
	}

	@Test
	void semiAutoFiresOncePerPressAndFullAutoAtItsRateWhileHeld() throws Exception {
		ItemStack colt = hold(CTBItems.COLT, 5);
		mouse(1);
		frame();
		frame();
		// On semi-auto, holding through two frames still fires once: 5 becomes 4.
		assertEquals(4, rounds(colt));
		release();
		mouse(1);
		frame();
		// Only a fresh press after a release fires again: 4 becomes 3.
		assertEquals(3, rounds(colt));
		release();

		// 550 rounds a minute: one round each 6.5 of the 60 fixed updates a second
		ItemStack sten = hold(CTBItems.STEN, 30);
		mouse(1);
		frame();
		// Shots fall at updates 0 and 6.5 of the first ten, so 30 becomes 28. The next ten updates
		// hold one more shot at 13, giving 27.
		assertEquals(28, rounds(sten));
		frame();
		assertEquals(27, rounds(sten));

		// Let go while holding something else: back on the gun, it does not fire on its own
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		release();
		player.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, sten);
		frame();
		// The release was seen while the gun was away, so no shot follows when it is back in hand.
		assertEquals(27, rounds(sten));
	}

	@Test
	void theLastRoundStartsTheSlideBackAndAnEmptyGunDoesNotFire() throws Exception {
		ItemStack colt = hold(CTBItems.COLT, 1);
		mouse(1);
		frame();
		// The last round fires and leaves the gun at 0 with the slide animation active and its
		// bolt back.
		assertEquals(0, rounds(colt));
		assertTrue(RenderGun.ranim.boltBack && RenderGun.ranim.active);
		release();
		mouse(1);
		frame();
		// A new press on the empty gun uses no round and the count stays 0.
		assertEquals(0, rounds(colt));
	}

	@Test
	void theReloadKeyReloadsFromTheBestAmmo() {
		ItemStack thompson = hold(CTBItems.THOMPSON, 0);
		// Puts two 20-round and two 30-round magazines in slots 3 and 4 next to the empty gun.
		ItemStack mag20 = new ItemStack(CTBItems.THOMPSON_MAG_20.get(), 2), mag30 = new ItemStack(CTBItems.THOMPSON_MAG_30.get(), 2);
		player.m_150109_().f_35974_.set(3, mag20);
		player.m_150109_().f_35974_.set(4, mag30);
		// The 30-round magazines were unloaded with 12 rounds left: the 20s now hold the most
		((ItemAmmo) mag30.m_41720_()).registerCompound(mag30, 12);
		ClientEvents.RELOAD_KEY.press();
		// Ticks the client until the gun holds rounds, at most 200 ticks, since the reload takes
		// several ticks.
		for (int i = 0; i < 200 && rounds(thompson) == 0; i++) {
			Launcher.clientTick();
		}
		// The gun takes 20 rounds from a 20-round magazine and records ammo type 0; that stack
		// drops from 2 to 1 while the 30s stay at 2.
		assertEquals(20, rounds(thompson));
		assertEquals(0, ((ItemGun) thompson.m_41720_()).getAmmoType(thompson));
		assertEquals(1, mag20.m_41613_());
		assertEquals(2, mag30.m_41613_());
	}

	@Test
	void theFireModeKeyStepsThroughTheGunsModes() {
		ItemStack thompson = hold(CTBItems.THOMPSON, 20);
		ItemGun gun = (ItemGun) thompson.m_41720_();
		// The key must be in the game's key list for presses to reach it.
		assertTrue(java.util.Arrays.asList(Minecraft.m_91087_().f_91066_.f_92059_).contains(ClientEvents.TOGGLE_FIREMODE_KEY), "bound in the game's keys");
		// The Thompson starts on full-auto; each press followed by a client tick switches to the
		// next mode.
		assertEquals(ItemGun.FireMode.fullauto, gun.getFireMode(thompson));
		ClientEvents.TOGGLE_FIREMODE_KEY.press();
		Launcher.clientTick();
		assertEquals(ItemGun.FireMode.semiauto, gun.getFireMode(thompson));
		ClientEvents.TOGGLE_FIREMODE_KEY.press();
		Launcher.clientTick();
		assertEquals(ItemGun.FireMode.fullauto, gun.getFireMode(thompson));
	}
}
