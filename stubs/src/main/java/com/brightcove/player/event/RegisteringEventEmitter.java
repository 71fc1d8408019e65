/* Stand-in for the Brightcove player SDK (not served by any registry): a component's view of the event bus,
 * checked against the events its @Emits and @ListensFor name. */
package com.brightcove.player.event;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Passes every call to the bus; an event the component's annotations don't name is refused. */
public class RegisteringEventEmitter implements EventEmitter {
    private final EventEmitter emitter;
    private final Set<String> emits = new HashSet<>();
    private final Set<String> listensFor = new HashSet<>();

    protected RegisteringEventEmitter(EventEmitter emitter, Class<?> component) {
        this.emitter = emitter;
        Emits e = component.getAnnotation(Emits.class);
        if (e != null) {
            emits.addAll(Arrays.asList(e.events()));
        }
        ListensFor l = component.getAnnotation(ListensFor.class);
        if (l != null) {
            listensFor.addAll(Arrays.asList(l.events()));
        }
    }

    public static RegisteringEventEmitter build(EventEmitter emitter, Class<?> component) {
        // a component built on another component's emitter registers on the bus itself, checked against its own annotations
        return new RegisteringEventEmitter(emitter instanceof RegisteringEventEmitter ? ((RegisteringEventEmitter) emitter).getRootEmitter() : emitter, component);
    }

    /** The bus this one registers on. */
    public EventEmitter getRootEmitter() {
        return emitter instanceof RegisteringEventEmitter ? ((RegisteringEventEmitter) emitter).getRootEmitter() : emitter;
    }

    private void checkListens(String eventType) {
        if (!listensFor.contains(eventType) && !listensFor.contains("*")) {
            throw new IllegalArgumentException("not a @ListensFor event: " + eventType);
        }
    }

    private void checkEmits(String eventType) {
        if (!emits.contains(eventType) && !emits.contains("*")) {
            throw new IllegalArgumentException("not an @Emits event: " + eventType);
        }
    }

    @Override
    public int on(String eventType, EventListener listener) {
        checkListens(eventType);
        return emitter.on(eventType, listener);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        checkListens(eventType);
        return emitter.once(eventType, listener);
    }

    @Override
    public void off() {
        emitter.off();
    }

    @Override
    public void off(String eventType, int id) {
        emitter.off(eventType, id);
    }

    @Override
    public void emit(String eventType) {
        checkEmits(eventType);
        emitter.emit(eventType);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        checkEmits(eventType);
        emitter.emit(eventType, properties);
    }

    @Override
    public void request(String eventType, EventListener responseListener) {
        checkEmits(eventType);
        emitter.request(eventType, responseListener);
    }

    @Override
    public void request(String eventType, Map<String, Object> properties, EventListener responseListener) {
        checkEmits(eventType);
        emitter.request(eventType, properties, responseListener);
    }

    @Override
    public void respond(Map<String, Object> properties) {
        emitter.respond(properties);
    }

    @Override
    public void respond(Event event) {
        emitter.respond(event);
    }

    @Override
    public void enable() {
        emitter.enable();
    }

    @Override
    public void disable() {
        emitter.disable();
    }
}
