package com.quadafen.android.player.model

/**
 * A content id in its "mgid:namespace:type:domain:id" form; [contentType] is its type part
 * ("video", "episode", "movie", "live" ...), empty when the id has none.
 */
data class MGID(private val value: String) {

    val contentType: String
        get() = value.split(':').getOrElse(2) { "" }

    fun asString(): String = value

    override fun toString() = value
}
