package com.ralleria.android.eden.internal.queue

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the sender on one background thread; requests made while a send waits to start join it. */
class EventsSendTask(private val eventsSender: EventsSender) {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val pending = AtomicBoolean(false)

    fun scheduleSendingEventsQueue() {
        if (executor.isShutdown || !pending.compareAndSet(false, true)) return
        try {
            executor.execute {
                pending.set(false)
                eventsSender.sendQueuedEvents()
            }
        } catch (e: RejectedExecutionException) {
            pending.set(false)
        }
    }

    fun destroy() {
        executor.shutdown()
    }
}
