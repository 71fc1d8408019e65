package com.quadafen.android.comedycentral.concurrent;

/**
 * Receives one value: a future's result or failure, or a view handed over once it is made.
 */
public interface Callback<T> {
    void onCallback(T value);
}
