package com.quadafen.playplex.session.internal

import com.quadafen.playplex.session.SeriesSession
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The viewing sessions of this run of the app, kept in memory by item mgid: what is saved is read
 * back at once, and each save is passed on to those observing the item.
 */
@Singleton
class VideoSessionStore @Inject constructor() : VideoSessionRepository, VideoSessionRepositoryWriter,
    LoadSeriesSessionUseCase {
    private val sessions = ConcurrentHashMap<String, SessionModel>()
    private val changes = PublishSubject.create<SessionModel>().toSerialized()

    override fun getSessionForMgId(mgid: String): SessionModel =
        sessions[mgid] ?: SessionModel(seriesId = "", itemId = mgid, type = SessionType.CLIP)

    override fun observeSessionForMgId(mgid: String): Observable<SessionModel> = changes.filter { it.mgid == mgid }

    override fun getMostRecentSessionForSeries(
        seriesId: String,
        sessionType: SessionType,
        isWatched: Boolean,
        sessionRules: VideoSessionFilterRules
    ): SessionModel? = sessions.values
        .filter { it.seriesId == seriesId && it.type == sessionType && (isWatched || !it.isWatched) && sessionRules.matches(it) }
        .maxByOrNull { it.date }

    /** The sessions saved so far of the items of [seriesId], by item mgid, as one value. */
    override fun execute(seriesId: String): Observable<SeriesSession> = Observable.fromCallable {
        SeriesSession(sessions.values.filter { it.seriesId == seriesId }.associateBy { it.itemId })
    }

    override fun save(session: SessionModel): Completable = Completable.fromAction {
        sessions[session.mgid] = session
        changes.onNext(session)
    }
}
