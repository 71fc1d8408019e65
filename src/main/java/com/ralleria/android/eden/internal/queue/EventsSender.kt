package com.ralleria.android.eden.internal.queue

import android.util.Log
import com.ralleria.android.eden.internal.gateway.EventGateway
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends every stored item as one request; the items are removed only once the collector accepts
 * them, so a failed send is retried with the next event.
 */
class EventsSender(
    private val itemsRepository: ItemsRepository,
    private val savedItemsMerger: SavedItemsMerger,
    private val eventGateway: EventGateway,
) {
    fun sendQueuedEvents() {
        val items = itemsRepository.getAll()
        if (items.isEmpty()) return
        val body = savedItemsMerger.merge(items).toRequestBody("application/json".toMediaType())
        try {
            val response = eventGateway.sendEvents(savedItemsMerger.appContext.brand, body).execute()
            response.body()?.close()
            if (response.isSuccessful) itemsRepository.remove(items)
            else Log.w("EventsSender", "Events refused: HTTP ${response.code()}")
        } catch (e: Exception) {
            Log.w("EventsSender", "Failed to send events", e)
        }
    }
}
