/*
 * Kind of video a still-watching report is attached to, carried as its videoType.
 */
package com.ralleria.android.neutron.stillwatching.reporting.data

enum class StillWatchingVideoType {
    CLIP,
    EPISODE,
    MOVIE,
    LIVESTREAM,
    CHANNEL_SIMULCAST,
    NA
}
