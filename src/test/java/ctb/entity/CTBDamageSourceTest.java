package ctb.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ctb.CTBServerTicker;
import ctb.Game;
import ctb.handlers.CTBDataHandler;
import host.Launcher;
import net.minecraft.world.World;

class CTBDamageSourceTest {
	@Test
	void deathMessagesAreAFixedTextDuringAGameAndVanillaOtherwise() {
		Game.start();
		World world = Launcher.server.func_71218_a(0);
		CTBDamageSource fall = new CTBDamageSource("fall");
		EntityDamageSourceIndirectCTB shot = new EntityDamageSourceIndirectCTB("arrow", new EntityGrenade(world), new EntitySoldier(world));
		assertEquals("death.attack.fall", fall.func_151519_b(Launcher.player).func_150260_c());
		assertEquals("death.attack.arrow", shot.func_151519_b(Launcher.player).func_150260_c());

		CTBServerTicker.resetGame(world);
		try {
			assertEquals("@therewasonceanirishthug,nameddoug", fall.func_151519_b(Launcher.player).func_150260_c());
			assertEquals("@therewasonceanirishthug,nameddoug", shot.func_151519_b(Launcher.player).func_150260_c());
		} finally {
			CTBServerTicker.gamemode = null;
			CTBDataHandler.setDefaultValues();
		}
	}
}
