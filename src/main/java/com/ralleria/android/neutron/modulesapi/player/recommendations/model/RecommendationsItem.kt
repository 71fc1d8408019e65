package com.ralleria.android.neutron.modulesapi.player.recommendations.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * A video the player recommends after the current one, with what its card shows.
 */
data class RecommendationsItem(
    val videoItem: VideoItem,
    val title: String?,
    val description: String?,
    val thumbnailUrl: String?,
    val posterUrl: String?,
)
