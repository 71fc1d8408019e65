/*
 * Serializes an event bulk to JSON when the Single is subscribed to, then strips the configured
 * fields from each event before giving the text back.
 */
package com.ralleria.android.eden.internal

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.ralleria.android.eden.api.model.EventPathSelector
import com.ralleria.android.eden.internal.model.EventBulkEntity
import io.reactivex.Single
import org.threeten.bp.Instant

/**
 * Turns a bulk of events into JSON, timestamps as ISO-8601 strings, and removes each [delete]
 * path ("data.streamRef") from every event.
 */
class EventsSerializer(private val delete: List<EventPathSelector>) {

    private val gson = GsonBuilder()
        .registerTypeAdapter(Instant::class.java, JsonSerializer<Instant> { src, _, _ -> JsonPrimitive(src.toString()) })
        .create()

    /**
     * A bulk with no "events" array, or an event that is not a JSON object, makes the Single fail.
     */
    fun serializeEvents(bulk: EventBulkEntity): Single<String> = Single.fromCallable {
        val tree = gson.toJsonTree(bulk).asJsonObject
        tree.getAsJsonArray("events").forEach { event ->
            delete.forEach { removePath(event.asJsonObject, it.selector.split('.')) }
        }
        tree.toString()
    }

    /**
     * Takes one key per step: for "data.streamRef" it enters "data" and then removes "streamRef";
     * a missing or non-object step ends the walk quietly.
     */
    private fun removePath(json: JsonObject, path: List<String>) {
        if (path.size == 1) {
            json.remove(path[0])
        } else {
            val child = json.get(path[0])
            if (child != null && child.isJsonObject) removePath(child.asJsonObject, path.drop(1))
        }
    }
}
