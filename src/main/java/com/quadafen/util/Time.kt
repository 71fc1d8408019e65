package com.quadafen.util

/** Where the code reads the current time from. */
object Time {

    /** A clock reading the time in milliseconds. */
    fun interface TimeSource {
        /** Milliseconds since the epoch, as Java's clock gives them. */
        val javaTime: Long get() = currentMillis()

        fun currentMillis(): Long
    }

    private val systemTimeSource = TimeSource { System.currentTimeMillis() }

    /** The system clock. */
    @JvmStatic
    fun javaTimeSource(): TimeSource = systemTimeSource
}
