package com.ralleria.android.neutron.modulesapi.playback

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

/**
 * Keeps a card's playback progress up to date (watched part of a video, or elapsed part of a
 * live show).
 */
interface PlaybackInfoUpdateStrategy {
    val playbackInfo: Observable<PlaybackInfo>
}

/**
 * Picks the strategy that fits a card's item: the live schedule for a live show, the saved
 * sessions for anything else.
 */
interface PlaybackInfoUpdateStrategyFactory {
    fun create(item: UniversalItem?, module: Module?): PlaybackInfoUpdateStrategy
}
