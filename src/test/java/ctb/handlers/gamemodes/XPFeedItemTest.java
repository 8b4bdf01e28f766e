/*
 * Checks the action text an XPFeedItem builds from its key: resupply_belt and heal are renamed,
 * and captured_point is split at the underscore and capitalised.
 */
package ctb.handlers.gamemodes;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class XPFeedItemTest {
	@Test
	void actionNamesAreCapitalisedAndResuppliesAndHealsRenamed() {
		XPFeedItem item = new XPFeedItem("resupply_belt", 10, "Player2");
		assertEquals("Resupplied Teammate", item.action);
		assertEquals("Healed Teammate", new XPFeedItem("heal", 5, "").action);
		assertEquals("Captured Point", new XPFeedItem("captured_point", 50, "").action);
	}
}
