package com.quadafen.playplex.session.usecases

import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored session of the item [contentId] of the parent [parentId] and type [sessionType], then
 * its later changes; nothing when none is stored for that parent and type.
 */
class GetSessionForContentUseCase @Inject constructor(private val videoSessionRepository: VideoSessionRepository) {

    fun execute(parentId: String, sessionType: SessionType, contentId: String): Observable<SessionModel> =
        Observable.defer {
            videoSessionRepository.observeSessionForMgId(contentId)
                .startWith(videoSessionRepository.getSessionForMgId(contentId))
                .filter { it.seriesId == parentId && it.type == sessionType }
        }
}
