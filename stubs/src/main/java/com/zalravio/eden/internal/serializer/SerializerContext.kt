// Stand-in for the Eden SDK's JSON context (the SDK can't be had here), on the served Moshi: objects to JSON and back, and JSON
// with the fields that path selectors name taken out of each event.
package com.zalravio.eden.internal.serializer

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zalravio.eden.api.model.EventPathSelector
import kotlin.reflect.KClass

class SerializerContext(
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
) {
    /** [value] as JSON, by its runtime class. */
    fun toJson(value: Any?): String =
        if (value == null) "null" else moshi.adapter<Any>(value.javaClass).toJson(value)

    /** The JSON tree of [json]: maps, lists, strings, numbers, booleans and nulls. */
    fun parseJson(json: String): Any? = moshi.adapter(Any::class.java).fromJson(json)

    fun fromJson(json: String, type: KClass<*>): Any? = moshi.adapter(type.java).fromJson(json)

    /** [json] (a bulk of events) with each event's fields that [paths] name taken out. */
    @Suppress("UNCHECKED_CAST")
    fun filterJson(json: String, paths: List<EventPathSelector>): String {
        val tree = parseJson(json) as? Map<String, Any?> ?: return json
        val events = (tree["events"] as? List<Any?>).orEmpty().map { event ->
            paths.fold(event) { filtered, path -> remove(filtered, path.selector.split('.')) }
        }
        return toJson(tree + ("events" to events))
    }

    @Suppress("UNCHECKED_CAST")
    private fun remove(node: Any?, path: List<String>): Any? {
        val map = node as? Map<String, Any?> ?: return node
        val key = path.first()
        return when {
            key !in map -> map
            path.size == 1 -> map - key
            else -> map + (key to remove(map[key], path.drop(1)))
        }
    }
}
