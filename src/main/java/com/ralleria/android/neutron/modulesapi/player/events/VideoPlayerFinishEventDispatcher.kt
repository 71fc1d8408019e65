/*
 * Exposes whether the video player can finish and takes recommendation-visibility notifications.
 */
package com.ralleria.android.neutron.modulesapi.player.events

interface VideoPlayerFinishEventDispatcher {

    val canFinishVideoPlayer: Boolean

    fun notifyRecommendationVisible(visible: Boolean)
}
