package com.sybenia.shared.android.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lifecycle callbacks for plain objects (view models) that are not lifecycle owners; each does nothing unless overridden. */
interface LifecycleObserver {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}

/** A LifecycleObserver that does nothing, to delegate to (`LifecycleObserver by lifecycleObserver()`). */
fun lifecycleObserver(): LifecycleObserver = object : LifecycleObserver {}

/** Hands the lifecycle events of the owner it is linked to to its observers. */
class ObservableLifecycle {
    private val observers = mutableListOf<LifecycleObserver>()

    fun addObserver(observer: LifecycleObserver) {
        observers += observer
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers -= observer
    }

    internal fun dispatch(event: Lifecycle.Event) {
        observers.toList().forEach { observer ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> observer.onCreate()
                Lifecycle.Event.ON_START -> observer.onStart()
                Lifecycle.Event.ON_RESUME -> observer.onResume()
                Lifecycle.Event.ON_PAUSE -> observer.onPause()
                Lifecycle.Event.ON_STOP -> observer.onStop()
                Lifecycle.Event.ON_DESTROY -> observer.onDestroy()
                Lifecycle.Event.ON_ANY -> Unit
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) observers.clear()
    }
}

/** Follows [owner]'s lifecycle from now on. */
fun ObservableLifecycle.linkedTo(owner: LifecycleOwner): ObservableLifecycle = apply {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> dispatch(event) })
}

/** Registers this observer with [lifecycle]; returns it. */
fun <T : LifecycleObserver> T.observe(lifecycle: ObservableLifecycle): T = apply { lifecycle.addObserver(this) }
