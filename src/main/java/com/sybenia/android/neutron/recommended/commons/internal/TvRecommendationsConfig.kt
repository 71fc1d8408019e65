package com.sybenia.android.neutron.recommended.commons.internal

import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import javax.inject.Inject

/**
 * The TV player's recommendations: one recommendation takes over the screen at the end of a video
 * (the TV screen has no row of them).
 */
class TvRecommendationsConfig @Inject constructor() : RecommendationsConfig {
    override val isSingleMode: Boolean = true
}
