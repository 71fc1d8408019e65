/*
 * Maps a video item's player video type onto the reporting video type, splitting streams into live
 * streams and channel simulcasts.
 */
package com.ralleria.android.neutron.stillwatching.reporting.event

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingVideoType

private fun VideoItem.isChannelSimulcastVideoDescriptor(): Boolean =
    isPlutoTvLive || videoDescriptor.equals("simulcast", ignoreCase = false)

fun VideoItem.getStillWatchingVideoType(): StillWatchingVideoType {
    return when(videoType) {
        VideoType.CLIP -> StillWatchingVideoType.CLIP
        VideoType.EPISODE -> StillWatchingVideoType.EPISODE
        VideoType.MOVIE -> StillWatchingVideoType.MOVIE
        // A stream counts as LIVESTREAM only when it is live and not a simulcast, so a stream with
        // isLive false becomes CHANNEL_SIMULCAST whatever its descriptor.
        VideoType.STREAM -> if (isLive && !isChannelSimulcastVideoDescriptor()) {
                StillWatchingVideoType.LIVESTREAM
            } else {
                StillWatchingVideoType.CHANNEL_SIMULCAST
            }
        else -> StillWatchingVideoType.NA
    }

}
