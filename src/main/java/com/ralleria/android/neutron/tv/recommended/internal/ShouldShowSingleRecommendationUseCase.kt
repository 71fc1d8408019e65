/*
 * Adapts SingleRecommendationAvailableDetector to the end-action use case contract and tags its
 * result with the single-recommendation end action.
 */
package com.ralleria.android.neutron.tv.recommended.internal

import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase

internal class ShouldShowSingleRecommendationUseCase(
    private val detector: SingleRecommendationAvailableDetector
) : ShouldShowEndActionUseCase {
    override val endAction: EndAction = EndAction.SINGLE_RECOMMENDATION
    /**
     * Availability is recomputed on each call, so it follows changes to the held item and the
     * current video.
     */
    override fun execute(): Boolean = detector.singleRecommendationVideoAvailable()
}
