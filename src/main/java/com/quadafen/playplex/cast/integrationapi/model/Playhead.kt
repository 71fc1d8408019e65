package com.quadafen.playplex.cast.integrationapi.model

/**
 * Where a cast video stands: its position from the start, in milliseconds, and for a video cut in
 * segments (ad breaks), the segment it is in and the position within that segment.
 */
data class Playhead(
    val absoluteTimeInMs: Long = 0L,
    val segment: Int = 0,
    val relativeTimeInMs: Long = absoluteTimeInMs,
) {
    val absoluteTimeInSeconds: Double get() = absoluteTimeInMs / MS_IN_SECOND

    val relativeTimeinSeconds: Double get() = relativeTimeInMs / MS_IN_SECOND

    private companion object {
        const val MS_IN_SECOND = 1000.0
    }
}
