package com.ralleria.android.neutron.modulesapi.player.recommendations

import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import io.reactivex.Observable

/**
 * Loads the recommendations for the video playing now.
 */
interface PlayerRecommendations {
    /** Emits the recommendations, best first, each time the playing video changes. */
    fun getRecommendationsObservable(): Observable<List<RecommendationsItem>>

    fun dispose()
}

/**
 * How the player shows recommendations.
 */
interface RecommendationsConfig {
    /** One recommendation takes over the screen at the end of a video. */
    val isSingleMode: Boolean
}
