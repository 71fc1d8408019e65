package com.quadafen.concurrent

/**
 * A value holder that signals each value it is set to; it starts holding [initial], which a
 * consumer bound with immediate set receives at once.
 */
class SignallingReference<T>(initial: T) : StickySignal<T>() {

    @Volatile
    private var value: T = initial

    init {
        signal(initial)
    }

    fun get(): T = value

    fun set(value: T) {
        this.value = value
        signal(value)
    }
}
