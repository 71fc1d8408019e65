/*
 * Holds subscribers keyed by their runtime class name, so at most one subscriber per class is
 * kept; registering a second instance of the same class changes nothing and returns the existing
 * key. A new registration writes the key into the subscriber and calls its onRegister. Removal by
 * instance, key or class calls onRemove only when that key was present.
 */
package com.zalmedex.bento.pattern;

import com.zalmedex.bento.interfaces.ISubscriber;

import java.util.HashMap;

public abstract class AbstractPublisher {
	private HashMap<String, ISubscriber> subscribers = new HashMap<String, ISubscriber>();
	
	public String registerSubscriber(ISubscriber sub) {
		String key = sub.getClass().getName();

		if(!this.subscribers.containsKey(key)) {
			this.subscribers.put(key, sub);
			sub.setKey(key);
			sub.onRegister();
		}
		
		return key;
	}
	
	public void removeSubscriber(ISubscriber sub) {
		// The lookup uses the key stored on the subscriber, so an instance that was never
		// registered, and so has no key set, is not removed.
		if(sub != null && this.subscribers.containsKey(sub.getKey())) {
			this.subscribers.remove(sub.getKey());
			sub.onRemove();
		}
	}
	
	public void removeSubscriberByKey(String key) {
		this.removeSubscriber(this.retrieveSubscriber(key));
	}
	
	public void removeSubscriberByClass(Class<?> clazz) {
		this.removeSubscriberByKey(clazz.getName());
	}
	
	public ISubscriber retrieveSubscriber(String key) {
		ISubscriber subscriber = null;
		
		if(this.subscribers.containsKey(key)) {
			subscriber = this.subscribers.get(key);
		}
		
		return subscriber;
	}
}
