/* Stand-in for the Brightcove player SDK (not served by any registry): a component holding its registering
 * view of the event bus. */
package com.brightcove.player.event;

public abstract class AbstractComponent implements Component {
    protected EventEmitter eventEmitter;

    public AbstractComponent(EventEmitter emitter, Class<? extends Component> component) {
        this.eventEmitter = RegisteringEventEmitter.build(emitter, component);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    protected void addListener(String eventType, EventListener listener) {
        eventEmitter.on(eventType, listener);
    }
}
