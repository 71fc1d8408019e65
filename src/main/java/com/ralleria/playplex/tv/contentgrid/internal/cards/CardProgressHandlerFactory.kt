/*
 * Holds the injected session use case and progress bus, so per-item progress handlers can be built
 * for content grid cards.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.usecases.GetSessionForContentUseCase
import com.quadafen.playplex.tv.common.session.VideoProgressBus

import javax.inject.Inject

class CardProgressHandlerFactory @Inject constructor(
    private val getSessionForContentUseCase: GetSessionForContentUseCase,
    private val videoProgressBus: VideoProgressBus,
) {

    /**
     * Each call returns a new handler bound to one item, while the use case and bus are shared
     * across handlers.
     */
    fun create(universalItem: UniversalItem): ContentGridCardProgressHandler {
        return ContentGridCardProgressHandler(getSessionForContentUseCase, universalItem, videoProgressBus)
    }
}
