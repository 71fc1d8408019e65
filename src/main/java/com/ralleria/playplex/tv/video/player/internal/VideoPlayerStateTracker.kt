/*
 * Keeps a play or pause state derived from video player bus events, subscribing as soon as the
 * tracker is constructed, so callers can ask whether video is playing or paused.
 */
package com.ralleria.playplex.tv.video.player.internal

import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.playplex.video.VideoState

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class VideoPlayerStateTracker @Inject constructor(private val videoPlayerEventBus: VideoPlayerEventBus) {

    /**
     * Starts IDLE, so neither query is true until the first play or stop event.
     */
    private var videoState = VideoState.IDLE
    private var disposable: Disposable? = null

    init {
        listenToPlayerEvent()
    }

    fun isVideoStatePlaying(): Boolean {
        return videoState == VideoState.PLAYING
    }

    fun isVideoStatePaused(): Boolean {
        return videoState == VideoState.PAUSED
    }

    fun unSubscribe() {
        disposable?.dispose()
    }

    private fun listenToPlayerEvent() {
        // Errors are swallowed and end the subscription without changing the state.
        disposable = videoPlayerEventBus.event.subscribeBy(onError = { }, onNext = {
            handlePlayPauseEvent(it)
        })
    }

    private fun handlePlayPauseEvent(videoPlayerEvent: VideoPlayerEvent) {
        // OnStop maps to PAUSED; all other events leave the state unchanged.
        if (videoPlayerEvent is OnPlay) {
            videoState = VideoState.PLAYING
        } else if (videoPlayerEvent is OnStop) {
            videoState = VideoState.PAUSED
        }
    }
}
