package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable

/** The stored viewing sessions, by item mgid. */
interface VideoSessionRepository {
    /** The stored session of the item; one at the start of the item, not watched, when it was never watched. */
    fun getSessionForMgId(mgid: String): SessionModel

    /** Each later change of the item's session. */
    fun observeSessionForMgId(mgid: String): Observable<SessionModel>

    /**
     * The latest (by date) session of an item of the series [seriesId] of type [sessionType] that
     * [sessionRules] counts; sessions watched to the end count only when [isWatched]. Null when
     * there is none.
     */
    fun getMostRecentSessionForSeries(
        seriesId: String,
        sessionType: SessionType,
        isWatched: Boolean,
        sessionRules: VideoSessionFilterRules
    ): SessionModel?
}
