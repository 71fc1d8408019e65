/*
 * Builds the one request body the sender posts: the events of every stored bulk flattened into a
 * single array next to the app context.
 */
package com.ralleria.android.eden.internal.queue

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.Gson
import com.ralleria.android.eden.internal.model.AppContext
import com.ralleria.android.eden.internal.queue.repository.SavedItemEntity

/** Joins the stored bulks, in order, into one request body stamped with [appContext]. */
class SavedItemsMerger(val appContext: AppContext) {

    fun merge(items: List<SavedItemEntity>): String {
        val events = JsonArray()
        // Sorting first fixes the event order whatever order the list comes in; an item without an
        // "events" array makes merge throw.
        items.sorted().forEach { item ->
            JsonParser.parseString(item.data).asJsonObject.getAsJsonArray("events").forEach(events::add)
        }
        return JsonObject().apply {
            add("appContext", Gson().toJsonTree(appContext))
            add("events", events)
        }.toString()
    }
}
