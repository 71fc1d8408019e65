package com.zalmedex.bento.interfaces;

/**
 * An event that listeners are added to and removed from, and that is dispatched to each of them.
 */
public interface IEvent {
	void addListener(IListener listener);

	void removeListener(IListener listener);

	void dispatch(Object vo);
}
