package com.ralleria.android.neutron.modulesapi.player.model

/**
 * The kind of video the player plays, which picks its reports, overlays and end actions.
 */
enum class VideoType {
    CLIP,
    EPISODE,
    MOVIE,
    /** A live stream. */
    STREAM,
}
