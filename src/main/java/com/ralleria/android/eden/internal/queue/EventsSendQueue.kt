/*
 * Takes single events and serializes each as a one-event EventBulkEntity on the IO scheduler. On
 * success, the text is saved in the repository with the event's timestamp in epoch milliseconds,
 * and then the send task is asked to schedule sending. A serialization failure is only logged, so
 * callers never see it.
 */
package com.ralleria.android.eden.internal.queue

import android.util.Log
import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.internal.EventsSerializer
import com.ralleria.android.eden.internal.model.EventBulkEntity
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import com.ralleria.android.eden.internal.queue.repository.SavedItemEntity
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant

class EventsSendQueue(
    private val eventsSerializer: EventsSerializer,
    private val itemsRepository: ItemsRepository,
    private val eventsSendTask: EventsSendTask
)
{

    /**
     * Returns right away; the work runs later on an IO thread, and the caller does not keep the
     * subscription.
     */
    fun queue(event: Event) {

        val eventBulkEntity = EventBulkEntity(listOf(event))
        eventsSerializer.serializeEvents(eventBulkEntity)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                scheduleSendingSerializedEvents(it, event.timestamp)
            }.subscribe({ }, { error ->
                Log.e("EventsSendQueue", "Failed to queue event: $event", error)
            })
    }

    private fun scheduleSendingSerializedEvents(
        serializeEvents: String,
        timestamp: Instant
    ) {
        // orderId is the timestamp in epoch milliseconds, so an event at 1970-01-01T00:00:01Z gets
        // 1000, and saved items sort by event time.
        val itemEntity = SavedItemEntity(serializeEvents, timestamp.toEpochMilli())

        // The item is added before sending is scheduled, so the task can already find it when it
        // runs.
        itemsRepository.add(itemEntity)
        eventsSendTask.scheduleSendingEventsQueue()
    }

    fun terminateSending() {
        eventsSendTask.destroy()
    }
}
