package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType

/**
 * The entity a video is reported as in Eden page views: an episode, a video clip or a movie; null
 * for a live stream, which has none.
 */
fun VideoItem.getEdenTargetEntity(): String? = when (videoType) {
    VideoType.EPISODE -> "episode"
    VideoType.CLIP -> "video-clip"
    VideoType.MOVIE -> "movie"
    else -> null
}
