package com.sybenia.android.neutron.player.commons.api.playhead

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

/** The position (ms) where the user last stopped watching [VideoItem]; 0 to start over. */
interface GetLastWatchedPlayheadUseCase {
    fun execute(videoItem: VideoItem): Single<Long>
}
