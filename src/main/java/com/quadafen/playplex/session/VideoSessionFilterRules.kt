package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

/** Which stored sessions a session query counts. */
sealed class VideoSessionFilterRules {

    abstract fun matches(session: SessionModel): Boolean

    /** Sessions the user has started: some playhead, or watched to the end. */
    object SessionInProgressRule : VideoSessionFilterRules() {
        override fun matches(session: SessionModel): Boolean = session.playheadPosition > 0 || session.isWatched
    }
}
