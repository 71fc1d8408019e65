/* Stand-in for the Brightcove player SDK (not served by any registry): the player's event bus, in memory. */
package com.brightcove.player.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Calls the listeners of an event's type, then those of "*", in the order they were added. */
public class EventEmitterImpl implements EventEmitter {
    private final Map<String, LinkedHashMap<Integer, EventListener>> listeners = new HashMap<>();
    private final List<Integer> onceIds = new ArrayList<>();
    private final List<EventListener> pendingResponses = new ArrayList<>();
    private int nextId;
    private boolean enabled = true;

    @Override
    public int on(String eventType, EventListener listener) {
        int id = ++nextId;
        LinkedHashMap<Integer, EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new LinkedHashMap<>();
            listeners.put(eventType, forType);
        }
        forType.put(id, listener);
        return id;
    }

    @Override
    public int once(String eventType, EventListener listener) {
        int id = on(eventType, listener);
        onceIds.add(id);
        return id;
    }

    @Override
    public void off() {
        listeners.clear();
        onceIds.clear();
    }

    @Override
    public void off(String eventType, int id) {
        LinkedHashMap<Integer, EventListener> forType = listeners.get(eventType);
        if (forType != null) {
            forType.remove(id);
        }
        onceIds.remove(Integer.valueOf(id));
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        if (!enabled) {
            return;
        }
        Event event = new Event(eventType, properties);
        dispatch(event, listeners.get(eventType));
        if (!"*".equals(eventType)) {
            dispatch(event, listeners.get("*"));
        }
    }

    private void dispatch(Event event, LinkedHashMap<Integer, EventListener> forType) {
        if (forType == null) {
            return;
        }
        for (Map.Entry<Integer, EventListener> entry : new ArrayList<>(forType.entrySet())) {
            if (event.isStopped()) {
                return;
            }
            if (onceIds.remove(entry.getKey())) {
                forType.remove(entry.getKey());
            }
            EventListener listener = entry.getValue();
            if (event.isPrevented() && isDefault(listener)) {
                continue;
            }
            listener.processEvent(event);
        }
    }

    private static boolean isDefault(EventListener listener) {
        try {
            Method method = listener.getClass().getMethod("processEvent", Event.class);
            return method.isAnnotationPresent(Default.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    public void request(String eventType, EventListener responseListener) {
        request(eventType, null, responseListener);
    }

    @Override
    public void request(String eventType, Map<String, Object> properties, EventListener responseListener) {
        pendingResponses.add(responseListener);
        emit(eventType, properties);
    }

    @Override
    public void respond(Map<String, Object> properties) {
        respond(new Event("response", properties));
    }

    @Override
    public void respond(Event event) {
        if (!pendingResponses.isEmpty()) {
            pendingResponses.remove(0).processEvent(event);
        }
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }
}
