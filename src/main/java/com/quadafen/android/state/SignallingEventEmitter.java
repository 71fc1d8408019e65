/*
 * Wraps another EventEmitter so that each emitted event also raises Signals before it is
 * forwarded. emit copies the properties into a fresh HashMap and raises the catch-all signal, then
 * the signal for that event name if one exists, then passes the same copy to the wrapped emitter.
 * Listener registration, request/respond and enable/disable go straight to the wrapped emitter, so
 * only emit adds signalling.
 */
package com.quadafen.android.state;

import com.brightcove.player.event.Component;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.quadafen.android.services.signals.Signal;

import java.util.HashMap;
import java.util.Map;

public class SignallingEventEmitter implements Component, EventEmitter {
    protected static final String TAG = SignallingEventEmitter.class.getSimpleName();

    private final EventEmitter eventEmitter;

    /**
     * Raised for every emitted event, before any event-specific signal.
     */
    private final Signal<Map<String, Object>> anySignal = new Signal<Map<String, Object>>();

    /**
     * Filled only by getPrioritySignal, so an event name has no signal here until one is
     * requested. The key "*" is never stored, so emitting "*" raises anySignal once, not twice.
     */
    private final HashMap<String, Signal<Map<String, Object>>> prioritySignals =
            new HashMap<String, Signal<Map<String, Object>>>();

    public SignallingEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    /**
     * Creates the per-event signal on first request and returns the same instance afterwards. It
     * must be obtained before the event is emitted, since emit never creates signals.
     */
    public Signal<Map<String, Object>> getPrioritySignal(String eventName) {
        final Signal<Map<String, Object>> signal;
        // "*" selects the signal raised for every event
        if ("*".equals(eventName)) {
            signal = anySignal;
        } else {
            if (!prioritySignals.containsKey(eventName)) {
                prioritySignals.put(eventName, new Signal<Map<String, Object>>());
            }
            signal = prioritySignals.get(eventName);
        }
        return signal;
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return eventEmitter.on(eventType, listener);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return eventEmitter.once(eventType, listener);
    }

    @Override
    public void off() {
        eventEmitter.off();
    }

    @Override
    public void off(String eventType, int id) {
        eventEmitter.off(eventType, id);
    }

    @Override
    public void emit(String eventType) {
        // A null map becomes an empty HashMap in the overload below, so signals and the wrapped
        // emitter never receive null properties.
        this.emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        // Copying leaves the caller's map out of what signal handlers and the wrapped emitter
        // receive.
        final HashMap<String, Object> map;
        if (properties == null) {
            map = new HashMap<String, Object>();
        } else {
            map = new HashMap<String, Object>(properties);
        }

        anySignal.raise(map);
        if (prioritySignals.containsKey(eventType)) {
            prioritySignals.get(eventType).raise(map);
        }

        eventEmitter.emit(eventType, map);
    }

    @Override
    public void request(String eventType, EventListener responseListener) {
        eventEmitter.request(eventType, responseListener);
    }

    @Override
    public void request(String eventType, Map<String, Object> properties, EventListener responseListener) {
        eventEmitter.request(eventType, properties, responseListener);
    }

    @Override
    public void respond(Map<String, Object> properties) {
        eventEmitter.respond(properties);
    }

    @Override
    public void respond(Event event) {
        eventEmitter.respond(event);
    }

    @Override
    public void enable() {
        eventEmitter.enable();
    }

    @Override
    public void disable() {
        eventEmitter.disable();
    }
}
