package com.quadafen.playplex.reporting.bento

/**
 * The key/value payload of one Bento event. [put] changes this map and returns it, so calls can
 * be chained or made one by one; a null value leaves the key out (and removes an earlier value).
 */
class ReportMap(private val values: MutableMap<String, String> = LinkedHashMap()) {

    fun put(key: String, value: String?): ReportMap = apply {
        if (value == null) values.remove(key) else values[key] = value
    }

    operator fun get(key: String): String? = values[key]

    fun toMap(): Map<String, String> = LinkedHashMap(values)

    override fun toString() = values.toString()
}
