/*
 * Tests the death messages of CTBDamageSource outside a game and during one started by
 * CTBServerTicker.resetGame. In finally, each test clears the gamemode and calls
 * CTBDataHandler.setDefaultValues, so later tests see no game running.
 */
package ctb.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import ctb.CTB;
import ctb.CTBServerTicker;
import ctb.Game;
import ctb.handlers.CTBDataHandler;
import ctb.packet.PacketShootEntity;
import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

class CTBDamageSourceTest {
	@Test
	void deathMessagesAreAFixedTextDuringAGameAndVanillaOtherwise() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		CTBDamageSource fall = new CTBDamageSource("fall");
		// Outside a game, the message comes back as the untranslated key death.attack.fall.
		assertEquals("death.attack.fall", fall.func_151519_b(Launcher.player).func_150260_c());

		CTBServerTicker.resetGame(world);
		try {
			// Once the game is reset, the same source gives a fixed text whatever killed the
			// player.
			assertEquals("@therewasonceanirishthug,nameddoug", fall.func_151519_b(Launcher.player).func_150260_c());
		} finally {
			CTBServerTicker.gamemode = null;
			CTBDataHandler.setDefaultValues();
		}
	}

	@Test
	void aPlayerShotDeadGetsTheModsDeathMessageDuringAGameAndTheVanillaOneOutside() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		DamageSource[] hit = new DamageSource[1];
		// Overrides the damage method to record the DamageSource it receives, so the test can ask
		// that source for messages later.
		EntityPlayerMP target = new EntityPlayerMP(Launcher.server, Launcher.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), "Target")) {
			@Override public boolean func_70097_a(DamageSource source, float amount) {
				hit[0] = source;
				return super.func_70097_a(source, amount);
			}
		};
		world.func_72838_d(target);
		try {
			// A shot packet dealing 25 is handled by the time the next line runs, leaving the
			// target at 0 health.
			CTB.ctbChannel.sendToServer(new PacketShootEntity(target.func_145782_y(), 25F));
			assertEquals(0F, target.func_110143_aJ());
			// Before a game, the recorded source's message is the key death.attack.arrow.
			assertEquals("death.attack.arrow", hit[0].func_151519_b(target).func_150260_c());
			CTBServerTicker.resetGame(world);
			assertEquals("@therewasonceanirishthug,nameddoug", hit[0].func_151519_b(target).func_150260_c());
		} finally {
			// The target is removed from both entity lists it was added to.
			world.field_72996_f.remove(target);
			world.field_73010_i.remove(target);
			CTBServerTicker.gamemode = null;
			CTBDataHandler.setDefaultValues();
		}
	}
}
