package com.quadafen.playplex.tv.common.session

import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** The live progress of the item being played, for the cards that show it while it plays. */
@Singleton
class VideoProgressBus @Inject constructor() {
    private val progress = PublishSubject.create<SessionModel>()

    fun post(session: SessionModel) = progress.onNext(session)

    /** The progress posted from now on for the item [mgid]. */
    fun observe(mgid: String): Observable<SessionModel> = progress.filter { it.mgid == mgid }
}
