package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** Why a program stands in the Play Next row. */
enum class PlayNextProgramType {
    CONTINUE, NEXT, NEW, WATCHLIST;

    companion object {
        /** The type for a Watch Next row's type column (TvContract WATCH_NEXT_TYPE_* 0 to 3). */
        fun fromWatchNextType(watchNextType: Int): PlayNextProgramType =
            values().getOrNull(watchNextType) ?: CONTINUE
    }
}
