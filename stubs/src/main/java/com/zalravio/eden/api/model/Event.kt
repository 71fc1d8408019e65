/*
 * Stand-in for the Eden SDK's event model (the SDK and its event collector can't be had here):
 * an event is its type name and its fields.
 */
package com.zalravio.eden.api.model

open class Event(val type: String, val data: Map<String, Any?> = emptyMap()) {
    override fun toString() = "Event($type, $data)"
}
