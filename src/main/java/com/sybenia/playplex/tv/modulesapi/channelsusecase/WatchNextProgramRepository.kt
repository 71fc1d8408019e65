package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** The programs of the system's Watch Next row. */
interface WatchNextProgramRepository {
    fun fetchAll(): List<WatchNextProgram>

    fun deleteAll()

    /** A Watch Next program: the app's id for it, its program type, Watch Next type and position (ms). */
    data class WatchNextProgram(
        val internalProviderId: String,
        val type: Int,
        val watchNextType: Int,
        val lastPlaybackPositionMillis: Int
    )
}
