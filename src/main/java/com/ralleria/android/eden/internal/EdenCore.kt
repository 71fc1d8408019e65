package com.ralleria.android.eden.internal

import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.internal.queue.EventsSendQueue

/** One configured pipeline: each event goes to the listeners, then into the send queue. */
internal class EdenCore(
    private val listeners: List<(Event) -> Unit>,
    private val eventsSendQueue: EventsSendQueue,
) {
    fun send(event: Event) {
        listeners.forEach { it(event) }
        eventsSendQueue.queue(event)
    }

    fun terminate() = eventsSendQueue.terminateSending()
}
