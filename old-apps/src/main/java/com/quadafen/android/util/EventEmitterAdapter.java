/*
 * Wraps another EventEmitter and forwards each call to it unchanged, with one exception: the
 * single-argument emit goes through this class's own two-argument emit. Because of that, a
 * subclass can intercept a chosen set of calls and leave the rest going straight to the wrapped
 * emitter.
 */
package com.quadafen.android.util;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

import java.util.Map;

/** An EventEmitter that hands every call to its delegate; subclasses change the calls they override. */
public class EventEmitterAdapter implements EventEmitter {
    /**
     * Not checked for null, so a null delegate only shows up on the first forwarded call.
     */
    protected final EventEmitter delegate;

    public EventEmitterAdapter(EventEmitter delegate) {
        this.delegate = delegate;
    }

    @Override public int on(String eventType, EventListener listener) { return delegate.on(eventType, listener); }
    @Override public int once(String eventType, EventListener listener) { return delegate.once(eventType, listener); }
    @Override public void off() { delegate.off(); }
    @Override public void off(String eventType, int id) { delegate.off(eventType, id); }
    /**
     * Goes through this class's two-argument emit, not the delegate's, with a new empty mutable
     * map. An override of emit(String, Map) therefore also catches calls that carry no properties.
     */
    @Override public void emit(String eventType) { emit(eventType, new java.util.HashMap<String, Object>()); }
    @Override public void emit(String eventType, Map<String, Object> properties) { delegate.emit(eventType, properties); }
    @Override public void request(String eventType, EventListener listener) { delegate.request(eventType, listener); }
    @Override public void request(String eventType, Map<String, Object> properties, EventListener listener) { delegate.request(eventType, properties, listener); }
    @Override public void respond(Map<String, Object> properties) { delegate.respond(properties); }
    @Override public void respond(Event event) { delegate.respond(event); }
    @Override public void enable() { delegate.enable(); }
    @Override public void disable() { delegate.disable(); }
}
