/* Stand-in for the Brightcove player SDK (not served by any registry): the player's event bus. */
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Adds a listener for the type ("*": every event) and returns its id. */
    int on(String eventType, EventListener listener);

    /** As on(), removed after its first event. */
    int once(String eventType, EventListener listener);

    /** Removes every listener. */
    void off();

    void off(String eventType, int id);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    /** Emits the type and calls the listener once with the first respond() to it. */
    void request(String eventType, EventListener responseListener);

    void request(String eventType, Map<String, Object> properties, EventListener responseListener);

    void respond(Map<String, Object> properties);

    void respond(Event event);

    void enable();

    /** Emitting does nothing until enable(). */
    void disable();
}
