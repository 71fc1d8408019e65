package com.zalmedex.bento.pattern;

import com.zalmedex.bento.interfaces.IEvent;
import com.zalmedex.bento.interfaces.IListener;

import java.util.ArrayList;

/**
 * An event of Events: dispatch hands the payload to each listener, in the order they were added.
 */
public class Event implements IEvent {
	private final ArrayList<IListener> listeners = new ArrayList<IListener>();

	@Override
	public void addListener(IListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void removeListener(IListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Runs on a copy, so a listener that adds or removes listeners does not disturb this dispatch.
	 */
	@Override
	public void dispatch(Object vo) {
		for (IListener listener : new ArrayList<IListener>(listeners)) {
			listener.execute(vo);
		}
	}
}
