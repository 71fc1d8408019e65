package com.quadafen.android.services.signals;

/**
 * A user of this interface can observe a Signal of a particular type.
 * @param <O> Type of the Signal dispatch value.
 */
public interface SignalObserver<O> {
    /**
     * Notifies the implementer that the Signal has been observed
     * @param dispatchValue
     */
    void observed(O dispatchValue);
}
