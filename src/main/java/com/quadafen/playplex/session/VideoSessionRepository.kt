package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Observable

/** The stored viewing sessions, by item mgid. */
interface VideoSessionRepository {
    /** The stored session of the item; one at the start of the item, not watched, when it was never watched. */
    fun getSessionForMgId(mgid: String): SessionModel

    /** Each later change of the item's session. */
    fun observeSessionForMgId(mgid: String): Observable<SessionModel>
}
