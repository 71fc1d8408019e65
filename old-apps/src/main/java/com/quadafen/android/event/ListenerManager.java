package com.quadafen.android.event;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

import java.util.ArrayList;
import java.util.List;

/** Adds listeners to an event bus and keeps their ids, so that one call removes them all again. */
public class ListenerManager {
    private final EventEmitter eventEmitter;
    private final List<Object[]> registered = new ArrayList<Object[]>();

    public ListenerManager(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public int addEventListener(String eventType, EventListener listener) {
        int id = eventEmitter.on(eventType, listener);
        registered.add(new Object[] {eventType, id});
        return id;
    }

    public void removeAllListeners() {
        for (Object[] entry : registered) {
            eventEmitter.off((String) entry[0], (Integer) entry[1]);
        }
        registered.clear();
    }
}
