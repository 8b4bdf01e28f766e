// Stand-in for the kit store, the billing service that tells which kits a player has bought (stubs/: not the service's code).
package kitstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitStore {
	/** Kit ids bought, by player name: empty, so no kit is owned; only code among the tests puts an entry. */
	public static final Map<String, List<Integer>> purchases = new HashMap<>();

	/** The ids of the kits the player owns. */
	public static ArrayList<Integer> ownedKits(String playerName) {
		return new ArrayList<>(purchases.getOrDefault(playerName, new ArrayList<>()));
	}
}
