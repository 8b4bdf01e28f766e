/*
 * Links each game type to a supplier of its Gamemode. createGamemode builds a new instance on each
 * call, and fromString resolves a name case-insensitively after trimming surrounding spaces.
 */
package ctb.handlers.gamemodes;

public enum GameType {
	ASSAULT(GamemodeAssault::new),
	FINALSTAND(GamemodeFinalStand::new),
	ENGAGEMENT(GamemodeEngagement::new),
	QUICKSKIRMISH(GamemodeQuickSkirmish::new),
	ZOMBIESURV(GamemodeZombieSurvival::new),
	ZOMBIEASSAULT(GamemodeZombieAssault::new),
	KOTH(GamemodeKingOfTheHill::new),
	WARZONE(GamemodeWarzone::new),
	ISOLATION(GamemodeIsolation::new),
	ARMSRACE(GamemodeArmsRace::new),
	FRONTLINE(GamemodeFrontline::new);

	private final java.util.function.Supplier<Gamemode> constructor;

    GameType(java.util.function.Supplier<Gamemode> constructor) {
        this.constructor = constructor;
    }

    public Gamemode createGamemode() {
        return constructor.get();
    }

    public static GameType fromString(String input) {
        // An unknown name makes valueOf throw IllegalArgumentException; " zombiesurv " gives
        // ZOMBIESURV.
        return GameType.valueOf(input.trim().toUpperCase());
    }
}
