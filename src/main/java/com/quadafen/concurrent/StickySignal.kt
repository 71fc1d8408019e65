package com.quadafen.concurrent

import com.quadafen.functional.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A signal that remembers the last value it sent. A consumer bound with immediate set gets that
 * value at once (when there is one), then every later value until it is unbound.
 */
open class StickySignal<T> {
    private val consumers = CopyOnWriteArrayList<Consumer<T>>()

    @Volatile
    private var hasValue = false

    @Volatile
    private var lastValue: T? = null

    /**
     * Binds [consumer]; binding the same consumer twice keeps one binding. Answers this signal.
     */
    fun notify(immediate: Boolean, consumer: Consumer<T>): StickySignal<T> {
        consumers.addIfAbsent(consumer)
        if (immediate && hasValue) {
            @Suppress("UNCHECKED_CAST")
            consumer.accept(lastValue as T)
        }
        return this
    }

    fun unbind(consumer: Consumer<T>) {
        consumers.remove(consumer)
    }

    /**
     * Stores [value] as the last one and hands it to every bound consumer, in binding order.
     */
    protected fun signal(value: T) {
        lastValue = value
        hasValue = true
        consumers.forEach { it.accept(value) }
    }
}
