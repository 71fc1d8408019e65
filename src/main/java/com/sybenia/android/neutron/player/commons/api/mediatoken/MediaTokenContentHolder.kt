package com.sybenia.android.neutron.player.commons.api.mediatoken

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Holds the video item the player screen plays, the asset its media token is asked for.
 */
@ActivityRetainedScoped
class MediaTokenContentHolder @Inject constructor() {
    private var held: VideoItem? = null

    val content: VideoItem?
        get() = held

    fun setContent(videoItem: VideoItem) {
        held = videoItem
    }
}
