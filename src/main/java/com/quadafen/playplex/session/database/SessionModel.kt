package com.quadafen.playplex.session.database

/**
 * The stored watch progress of one item: where playback stood ([playheadPosition], ms), whether
 * it was watched to the end and when it was last watched ([date], epoch ms).
 */
data class SessionModel(
    val mgid: String,
    val playheadPosition: Long,
    val isWatched: Boolean,
    val date: Long
)
