package com.quadafen.android.player.model

/**
 * What kind of content a [VMNVideoItem] streams.
 */
enum class VMNStreamType {
    CLIP, EPISODE, MOVIE, LIVE
}
