package com.quadafen.android.player.api

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The delegates a [VMNVideoPlayer] calls, in registration order; registering one twice keeps one.
 */
class DelegateHandler {
    private val delegates = CopyOnWriteArrayList<VMNPlayerDelegate>()

    fun registerDelegate(delegate: VMNPlayerDelegate) {
        delegates.addIfAbsent(delegate)
        synchronized(handlers) { handlers.getOrPut(delegate) { CopyOnWriteArrayList() }.addIfAbsent(this) }
    }

    fun unregisterDelegate(delegate: VMNPlayerDelegate) {
        delegates.remove(delegate)
    }

    /** Calls [callback] on each registered delegate. */
    fun dispatch(callback: (VMNPlayerDelegate) -> Unit) = delegates.forEach(callback)

    companion object {
        /** The handlers each delegate is registered with; a delegate no one holds is dropped. */
        private val handlers: MutableMap<VMNPlayerDelegate, CopyOnWriteArrayList<DelegateHandler>> =
            Collections.synchronizedMap(WeakHashMap())

        fun unregisterEverywhere(delegate: VMNPlayerDelegate) {
            handlers.remove(delegate)?.forEach { it.unregisterDelegate(delegate) }
        }
    }
}
