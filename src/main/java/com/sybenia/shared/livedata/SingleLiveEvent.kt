package com.sybenia.shared.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A live data for one-off events (navigation, a toast): each value set is handed to one observer
 * once. An observer that starts later, or a second observer, does not get an event already handed
 * on, and a configuration change does not repeat it. [call] sends an event without a value.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, PendingObserver(observer))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(PendingObserver(observer))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // Observers are stored wrapped; removing the caller's own observer removes its wrapper.
        val wrapped: Any = if (observer is SingleLiveEvent<*>.PendingObserver) observer else PendingObserver(observer)
        @Suppress("UNCHECKED_CAST")
        super.removeObserver(wrapped as Observer<in T>)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends an event without a value. */
    @MainThread
    fun call() {
        value = null
    }

    /** Sends an event without a value from any thread. */
    fun postCall() {
        postValue(null)
    }

    private inner class PendingObserver(val observer: Observer<in T>) : Observer<T> {
        override fun onChanged(value: T) {
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }

        override fun equals(other: Any?): Boolean = other is SingleLiveEvent<*>.PendingObserver && other.observer == observer

        override fun hashCode(): Int = observer.hashCode()
    }
}
