package com.quadafen.android.util;

import com.brightcove.player.event.EventEmitter;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom Event Emitter that emits the stack trace of the sender so that listeners can get help in pinpointing the location responsible for the
 * emission. See {@link EventEmitterAdapter}.
 */
public class StackRetainingEventEmitter extends EventEmitterAdapter {

    /**
     * The key in the Event Properties Map that identifies the Throwable Object containing the stack trace.
     */
    public static final String ORIGINATING_THROWABLE = "StackRetainingEventEmitter.ORIGINATING_THROWABLE";

    public StackRetainingEventEmitter(final EventEmitter delegate) {
        super(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        // if the provided Event Properties is not, in fact, the backing Implementation of Java Hash Map, then we'll
        // default to this class w/ the contents of the passed in Map for us to add our Throwable object to.
        if (!(properties instanceof HashMap<?, ?>)) {
            // A null map fails the instanceof test, and this copy then throws
            // NullPointerException. Any other non-HashMap is copied so the put below works even on
            // a read-only map, and the caller's map is left untouched. A HashMap passed in is
            // changed in place.
            properties = new HashMap<String, Object>(properties);
        }
        // NOTE: HashMap#put always overwrites the old v w/ the new v if there was an old v.
        properties.put(ORIGINATING_THROWABLE, new Throwable(String.format("Trace of originating Event (%s)", eventType)).fillInStackTrace());

        // Listeners read the Throwable under ORIGINATING_THROWABLE. Its stack trace starts inside
        // this emit call, so the frames just below it point at the code that emitted.
        super.emit(eventType, properties);
    }
}
