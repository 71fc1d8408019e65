/* Stand-in for the Brightcove player SDK (not served by any registry): an event of the player's event bus,
 * with the members the old video player calls. */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

/** One emitted event: its type, its properties and whether a listener stopped or prevented it. */
public class Event {
    public final Map<String, Object> properties;
    private final String type;
    private boolean stopped;
    private boolean prevented;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<String, Object>() : properties;
    }

    public String getType() {
        return type;
    }

    /** The property as an int: a Number's value or a String parsed (NumberFormatException when it is no number). */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    /** Later listeners of this event are not called. */
    public void stopPropagation() {
        stopped = true;
    }

    /** Listeners marked {@link Default} are not called. */
    public void preventDefault() {
        prevented = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isPrevented() {
        return prevented;
    }

    @Override
    public String toString() {
        return type + properties;
    }
}
