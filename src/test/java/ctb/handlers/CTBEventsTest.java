/*
 * Saves three scheduled events and loads them back from the Call to Battle folder: one an hour in
 * the past, one five minutes in the past and one a day ahead. getNextEvent must return the
 * five-minute-old event as one that should start, and drop the hour-old event, so two events
 * remain in the list.
 */
package ctb.handlers;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import ctb.CTB;
import ctb.Game;
import ctb.handlers.api.GameEvent;

class CTBEventsTest {
	@Test
	void savedEventsLoadBackAndTheNextSkipsFinishedOnes() {
		Game.start();
		// The folder is created first so saveEvents has somewhere to write.
		new File(CTB.mcDir, "Call to Battle").mkdirs();
		ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/Los_Angeles"));
		List<GameEvent> events = new ArrayList<>();
		events.add(new GameEvent("over", now.minusHours(1)));
		events.add(new GameEvent("running", now.minusMinutes(5)));
		events.add(new GameEvent("later", now.plusDays(1)));
		CTBEvents.scheduledEvents = events;
		CTBEvents.saveEvents();
		CTBEvents.scheduledEvents = new ArrayList<>();

		CTBEvents.loadEvents();

		assertEquals(3, CTBEvents.scheduledEvents.size());
		GameEvent next = CTBEvents.getNextEvent();
		assertEquals("running", next.getMapName());
		assertTrue(next.shouldEventStart());
		assertTrue(next.getEventTime().isEqual(now.minusMinutes(5)));
		assertEquals(2, CTBEvents.scheduledEvents.size());
	}
}
