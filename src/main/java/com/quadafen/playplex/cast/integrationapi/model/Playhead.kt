package com.quadafen.playplex.cast.integrationapi.model

/** Where a cast video stands: its position from the start, in milliseconds. */
data class Playhead(val absoluteTimeInMs: Long = 0L)
