/*
 * Serializes batches of events on the default dispatcher and stores each one as a JSON string
 * after stripping the configured paths. Each job converts the events to JSON elements and wraps
 * them in one bulk entity, so filterJson runs once over the whole batch. It then reads the
 * filtered bulk back and adds every event's string to the repository in a single call.
 */
package com.zalravio.eden.internal

import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.api.model.EventPathSelector
import com.zalravio.eden.internal.model.EventBulkEntity
import com.zalravio.eden.internal.serializer.SerializerContext
import com.zalravio.eden.internal.utils.CoroutineQueue
import com.zalravio.eden.storage.api.ItemsRepository
import kotlinx.coroutines.withContext

/**
 * Job queue for all events serialization jobs.
 *
 */
internal class EventsSerializerQueue(
    private val deletePaths: List<EventPathSelector>,
    private val itemsRepository: ItemsRepository,
    private val serializerContext: SerializerContext,
    private val dispatchers: CoroutineDispatchers
) :
    CoroutineQueue<List<Event>>() {

    /**
     * performs all the job of serializing the given list of events.
     *
     * */
    override suspend fun performJob(jobData: List<Event>) {
        withContext(dispatchers.default) {
            // Each event is serialized and parsed back into a JSON element, so the wrapper holds
            // JSON trees rather than typed events.
            val jsonList = jobData.map {
                val jsonElement = serializerContext.toJson(it)
                serializerContext.parseJson(jsonElement)
            }


            val eventsWrapper = EventBulkEntity(jsonList)
            val asJson = serializerContext.toJson(eventsWrapper)

            // Every path in deletePaths is removed across the whole batch before anything is
            // stored.
            val purifiedJson =
                serializerContext.filterJson(asJson, deletePaths)
            val purifiedWrapper =
                serializerContext.fromJson(
                    purifiedJson,
                    EventBulkEntity::class
                ) as EventBulkEntity

            val purifiedStringJson = purifiedWrapper.events.map { serializerContext.toJson(it) }

            // One add call receives one string per event in the filtered bulk.
            itemsRepository.add(*purifiedStringJson.toTypedArray())
        }
    }
}
