/*
 * Holds a map name and a scheduled time, and checks two windows against the current time in the
 * America/Los_Angeles zone. An event should start from its scheduled instant until just before ten
 * minutes later, and is over once more than ten minutes have passed.
 */
package ctb.handlers.api;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class GameEvent {
    private String mapName;
    private ZonedDateTime eventTime;

    public GameEvent(String mapName, ZonedDateTime eventTime) {
        this.mapName = mapName;
        this.eventTime = eventTime;
    }

    public String getMapName() {
        return mapName;
    }

    public ZonedDateTime getEventTime() {
        return eventTime;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setEventTime(ZonedDateTime eventTime) {
        this.eventTime = eventTime;
    }

    public boolean isEventOver() {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/Los_Angeles"));
        ZonedDateTime eventTime = getEventTime();
        // Both checks compare instants, so the zone of eventTime does not matter. At exactly
        // eventTime plus ten minutes, this and shouldEventStart both return false.
        return now.isAfter(eventTime.plusMinutes(10));
    }

    public boolean shouldEventStart() {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/Los_Angeles"));
        ZonedDateTime eventTime = getEventTime();
        return !now.isBefore(eventTime) && now.isBefore(eventTime.plusMinutes(10));
    }

}
