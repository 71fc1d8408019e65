package com.sybenia.android.neutron.enhanced.details.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A custom [LifecycleOwner] for Details page that mirrors the lifecycle events of the parent Fragment view
 * and gets destroyed either when [onDestroyView] is called or when the parent Fragment view lifecycle
 * reaches [onDestroy].
 */
internal class DetailsPageViewLifecycleOwner(private val fragmentViewLifecycleOwner: LifecycleOwner) : LifecycleOwner, DefaultLifecycleObserver {

    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.INITIALIZED
    }

    /**
     * Only forwarded parent view events and the explicit calls below change this lifecycle's
     * state.
     */
    override val lifecycle: Lifecycle = lifecycleRegistry

    // Observed once the registry is set: a parent view already started replays its events at once.
    init {
        fragmentViewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is detached before ON_DESTROY so no later parent events are forwarded. Once
        // destroyed, the registry does not move again.
        fragmentViewLifecycleOwner.lifecycle.removeObserver(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * This moves the lifecycle to STARTED on attach, whatever state the parent view is in.
     */
    fun onViewAttached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * This can end the details lifecycle before the parent view is destroyed. It follows the same
     * steps as onDestroy.
     */
    fun onDestroyView() {
        fragmentViewLifecycleOwner.lifecycle.removeObserver(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
