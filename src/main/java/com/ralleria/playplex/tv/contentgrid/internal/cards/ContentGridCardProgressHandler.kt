/*
 * Supplies the playback progress stream for one content grid card. The item's parent id, session
 * type and own id are read once at construction.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.playplex.session.usecases.GetSessionForContentUseCase
import com.quadafen.playplex.tv.common.session.VideoProgressBus
import com.quadafen.playplex.tv.modulesapi.cards.CardProgress
import com.quadafen.playplex.tv.modulesapi.cards.CardProgressHandler

import io.reactivex.Observable

class ContentGridCardProgressHandler(
    private val getSessionForContentUseCase: GetSessionForContentUseCase,
    universalItem: UniversalItem,
    private val videoProgressBus: VideoProgressBus,
) : CardProgressHandler {

    /**
     * Stored as a private val so the null check in the getter smart-casts it for the use case
     * call.
     */
    private val parentId: String? = universalItem.parentEntity?.mgid
    private val sessionType: SessionType? = universalItem.getSessionType()
    private val contentId: String = universalItem.mgid

    /**
     * Each access builds a new Observable. Live updates from the bus for this content id are
     * merged with the stored session from the use case, in whatever order they arrive, and each
     * one is mapped to a CardProgress.
     */
    override val cardProgress: Observable<CardProgress>
        get() {
            // Without a parent or a session type there is no stored progress to look up
            val observable =
                if (parentId == null || sessionType == null) Observable.just(CardProgress())
                else videoProgressBus.observe(contentId)
                    .mergeWith(getSessionForContentUseCase.execute(parentId, sessionType, contentId))
                    .map { it.toCardProgress() }
            return observable
        }
}
