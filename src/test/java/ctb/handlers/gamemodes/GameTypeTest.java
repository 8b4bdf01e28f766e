/*
 * Checks that GameType.fromString ignores surrounding spaces and case, that each createGamemode
 * call returns a new gamemode of the matching class, and that an unknown name throws
 * IllegalArgumentException.
 */
package ctb.handlers.gamemodes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameTypeTest {
	@Test
	void aNameGivesANewGamemodeOfItsType() {
		GameType type = GameType.fromString(" koth ");
		assertSame(GameType.KOTH, type);
		Gamemode first = type.createGamemode();
		assertInstanceOf(GamemodeKingOfTheHill.class, first);
		assertNotSame(first, type.createGamemode());
		assertInstanceOf(GamemodeFrontline.class, GameType.fromString("frontline").createGamemode());
		assertThrows(IllegalArgumentException.class, () -> GameType.fromString("capture"));
	}
}
