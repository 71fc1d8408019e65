package com.quadafen.util

/**
 * Named values handed along with a milestone or an error; put answers the same instance, so
 * calls chain.
 */
class Properties {
    private val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): Properties = apply { values[key] = value }

    fun putAll(other: Properties): Properties = apply { values.putAll(other.values) }

    operator fun get(key: String): Any? = values[key]

    override fun toString() = values.toString()
}
