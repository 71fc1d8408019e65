/*
 * Holds the recommendation item, if there is one, that SingleRecommendationAvailableDetector
 * checks before it offers a single recommendation.
 */
package com.ralleria.android.neutron.tv.recommended.internal

import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import javax.inject.Inject

class RecommendedVideoItemHolder @Inject constructor() {
    var availableRecommendation: RecommendationsItem? = null
}
