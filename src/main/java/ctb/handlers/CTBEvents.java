/*
 * Holds the list of scheduled GameEvents and saves it as pretty-printed JSON in "Call to
 * Battle/scheduled-events.json" under CTB.mcDir. getNextEvent treats the head of the list as the
 * next event and discards finished events from the front. loadEvents replaces the whole list from
 * disk, and saveEvents writes the current list back.
 */
package ctb.handlers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import ctb.CTB;
import ctb.handlers.api.GameEvent;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public class CTBEvents {

    /**
     * The field is public and mutable, and loadEvents swaps in a new list object, so code that
     * keeps an old reference will not see loaded events.
     */
    public static List<GameEvent> scheduledEvents = new ArrayList<>();
    private static final File SAVE_FILE = new File(CTB.mcDir, "Call to Battle/scheduled-events.json");
    // Event times are kept as ISO-8601 text: Gson cannot take a ZonedDateTime apart by reflection.
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(ZonedDateTime.class, (JsonSerializer<ZonedDateTime>) (time, type, context) -> new JsonPrimitive(time.toString()))
            .registerTypeAdapter(ZonedDateTime.class, (JsonDeserializer<ZonedDateTime>) (json, type, context) -> ZonedDateTime.parse(json.getAsString()))
            .create();
    /**
     * The TypeToken keeps the generic element type, so Gson builds GameEvent objects instead of
     * plain maps.
     */
    private static final Type EVENT_LIST_TYPE = new TypeToken<List<GameEvent>>() {}.getType();
    
    public static GameEvent getNextEvent() {
        // Only finished events at the head are dropped. For example, [over, pending, over] becomes
        // [pending, over], pending is returned, and the later finished event stays.
        while (!scheduledEvents.isEmpty() && scheduledEvents.get(0).isEventOver()) {
            scheduledEvents.remove(0);
        }
        // Returns null when every event has finished or none are scheduled.
        if (scheduledEvents.isEmpty()) return null;
        return scheduledEvents.get(0);
    }
    
    public static void loadEvents() {
        if (SAVE_FILE.exists()) {
            try (FileReader reader = new FileReader(SAVE_FILE)) {
                scheduledEvents = GSON.fromJson(reader, EVENT_LIST_TYPE);
                // Gson returns null for an empty file, so the list falls back to an empty one.
                if (scheduledEvents == null) scheduledEvents = new ArrayList<>();
            } catch (IOException | JsonParseException e) {
                // On a read or parse error the previous list is kept unchanged.
                e.printStackTrace();
            }
        }
    }
    
    public static void saveEvents() {
        // FileWriter truncates the existing file. If the folder is missing, the IOException is
        // printed and nothing is saved.
        try (FileWriter writer = new FileWriter(SAVE_FILE)) {
            GSON.toJson(scheduledEvents, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
