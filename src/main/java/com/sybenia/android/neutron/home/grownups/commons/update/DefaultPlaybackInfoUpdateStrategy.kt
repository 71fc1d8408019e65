/*
 * Builds the playback-info stream for one item. If the item is present and either it or its
 * module's continue-watching template counts as playable, the stream emits the item's current
 * video session and then each later session update. Each session is mapped to PlaybackInfo, and
 * repeated equal values are dropped. In every other case it emits one PlaybackInfo(false, null).
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.isPlayable
import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.session.VideoSessionRepository

import io.reactivex.Observable

class DefaultPlaybackInfoUpdateStrategy(
    videoSessionRepository: VideoSessionRepository,
    private val universalItem: UniversalItem?,
    private val module: Module?
) : PlaybackInfoUpdateStrategy {

    override val playbackInfo: Observable<PlaybackInfo> = when {
        universalItem != null && isPlayable() ->
            Observable.defer {
                val initialValue = videoSessionRepository.getSessionForMgId(universalItem.mgid)
                // startWith gives a subscriber the current session immediately instead of waiting
                // for the next change.
                val observe = videoSessionRepository.observeSessionForMgId(universalItem.mgid).startWith(initialValue)
                observe
                    .map { videoSession -> videoSession.playbackInfoMapper() }
                    .distinctUntilChanged()
            }

        else -> Observable.just(PlaybackInfo(false, null))
    }

    fun isPlayable() =
        module?.templateType?.isContinueWatching == true ||
            universalItem?.isPlayable == true
}
