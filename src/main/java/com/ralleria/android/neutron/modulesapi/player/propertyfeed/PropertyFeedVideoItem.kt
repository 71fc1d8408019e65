package com.ralleria.android.neutron.modulesapi.player.propertyfeed

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

/** Completes a video item the player starts with its property feed's fields. */
interface PropertyFeedVideoItemUseCase {
    fun execute(videoItem: VideoItem): Single<VideoItem>
}

/** Hands the player's completed item on to the [PropertyFeedVideoItemProvider]'s observers. */
interface PropertyFeedVideoItemEmitter {
    fun propagate(videoItem: VideoItem)
}
