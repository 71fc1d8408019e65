package com.quadafen.android.player.model

import java.util.concurrent.TimeUnit

/**
 * A playhead position in the content item's own timeline (absolute: counted from the item's
 * start, ad breaks included).
 */
class PlayheadPosition private constructor(private val millis: Long) {

    /** This position counted from the start of [contentItem]; positions here are already absolute. */
    fun asAbsolute(contentItem: VMNContentItem): PlayheadPosition = this

    fun getPosition(unit: TimeUnit): Long = unit.convert(millis, TimeUnit.MILLISECONDS)

    override fun equals(other: Any?) = other is PlayheadPosition && other.millis == millis

    override fun hashCode() = millis.hashCode()

    override fun toString() = "PlayheadPosition(${millis}ms)"

    companion object {
        @JvmField
        val ZERO = PlayheadPosition(0L)

        @JvmStatic
        fun absolutePosition(value: Long, unit: TimeUnit) = PlayheadPosition(unit.toMillis(value))
    }
}
