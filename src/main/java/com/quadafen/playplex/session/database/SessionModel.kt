package com.quadafen.playplex.session.database

/**
 * A viewing session of one item ([itemId], an mgid) of the series [seriesId]: how far it was
 * watched ([playheadPosition], in milliseconds, of [duration] when known), whether to the end, and when
 * ([date], epoch ms).
 */
data class SessionModel(
    val seriesId: String,
    val itemId: String,
    val type: SessionType,
    val playheadPosition: Long = 0L,
    val isWatched: Boolean = false,
    val date: Long = 0L,
    val duration: Long = 0L
) {
    val mgid: String get() = itemId
}
