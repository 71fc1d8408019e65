package com.zalmedex.bento.interfaces;

/**
 * A callback an Event runs with the payload it was dispatched with.
 */
public interface IListener {
	void execute(Object vo);
}
