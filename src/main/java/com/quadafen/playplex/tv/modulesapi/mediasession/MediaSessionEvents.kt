package com.quadafen.playplex.tv.modulesapi.mediasession

/** A command that came through the media session (remote, voice assistant, Cast). */
sealed class MediaSessionEvents {
    object Play : MediaSessionEvents()

    object Pause : MediaSessionEvents()

    object Stop : MediaSessionEvents()

    /** Move the playhead to [position] in milliseconds. */
    data class SeekTo(val position: Long) : MediaSessionEvents()

    object SkipToNext : MediaSessionEvents()

    object SkipToPrevious : MediaSessionEvents()
}
