/*
 * Base for subscribers that records each listener it attaches to an event and stores the key its
 * publisher assigns. The two lists stay parallel: the event at index i is the one the listener at
 * index i was added to.
 */
package com.zalmedex.bento.pattern;

import com.zalmedex.bento.interfaces.IEvent;
import com.zalmedex.bento.interfaces.IListener;

import java.util.ArrayList;

public abstract class AbstractSubscriber {
	protected ArrayList<IListener> listeners = new ArrayList<IListener>();
	protected ArrayList<IEvent> events = new ArrayList<IEvent>();
	private String key;
	
	public void registerListener(IEvent event, IListener listener) {
		// A listener already recorded is skipped, even for a different event.
		if(!this.listeners.contains(listener)) {
			event.addListener(listener);
			this.listeners.add(listener);
			this.events.add(event);
		}
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public String getKey() {
		return this.key;
	}
}
