// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

/** A value handed to the player or one of its components. */
public class CustomData<T> {
    private final T value;

    public CustomData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
