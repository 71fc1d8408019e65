/*
 * Drives one video player for the phone screen. init has to come before play, because it registers
 * the delegates, attaches the tracks callback and gives the player its view. play then resets time
 * tracking, records the item for the media token, loads the session and starts playback with audio
 * focus. The screen's lifecycle calls map to the player's foreground and background and to audio
 * focus, and onCleared undoes what init set up. Caption availability comes from the tracks
 * callback, and ad state comes from the ads delegate.
 */
package com.ralleria.android.neutron.player.mediator

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Consumer
import com.quadafen.functional.Optional
import com.quadafen.mgmt.Owned
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.state.VideoStateListener
import com.ralleria.android.neutron.player.mediator.delegate.PlayerDelegates
import com.ralleria.android.neutron.player.mediator.delegate.PlayerEventsDelegate
import com.ralleria.android.neutron.player.mediator.delegate.VideoPlaybackAttemptDelegate
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils
import com.ralleria.android.neutron.player.mediator.wrapper.PlayerLogWrapper
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The phone player's mediator: the screen's one way to its video player. It sets the player up on
 * the screen's view ([init]), plays the sessions it is given ([play]), follows the screen's
 * lifecycle, seeks by the flavor's step, and tells its delegates what the player does.
 */
@Suppress("LongParameterList", "UnusedPrivateProperty")
class Player @Inject constructor(
    private val playerContextWrapper: PlayerContextWrapper,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val delegates: PlayerDelegates,
    private val timeTrackerDelegate: TimeTrackerDelegate,
    private val errorStateTrackers: Set<@JvmSuppressWildcards ErrorStateTracker>,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val mediaTokenContentHolder: MediaTokenContentHolder,
    private val videoPlaybackAttemptDelegate: VideoPlaybackAttemptDelegate,
    private val videoPlayer: VMNVideoPlayer,
    private val playerLog: PlayerLogWrapper,
    private val appLocalConfig: AppLocalConfig,
    private val playheadPositionUtils: PlayheadPositionUtils,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val audioManagerWrapper: AudioManagerWrapper,
    private val vmnVideoPlayerWrapper: VMNVideoPlayerWrapper,
    private val playerEventsDelegate: PlayerEventsDelegate,
    private val videoPlayerEventHandler: VideoPlayerEventHandler
) {

    /**
     * False until the tracks callback first reports; postValue lets that callback set it from any
     * thread.
     */
    private val captionsAvailable = MutableLiveData(false)

    // Held here: the tracks controller keeps its callbacks weakly.
    @field:Owned
    private val tracksCallback = Consumer<Map<Track.Type, List<Track>>> { tracks ->
        captionsAvailable.postValue(!tracks[Track.Type.TEXT].isNullOrEmpty())
    }

    fun isAdPlaying(): LiveData<Boolean> = playerAdsDelegate.isAdPlaying

    fun getCaptionsAvailable(): LiveData<Boolean> = captionsAvailable

    fun addVideoStateListener(listener: VideoStateListener) = playerEventsDelegate.addVideoStateListener(listener)

    /** Sets the player up on [videoPlayerView]; a [restored] screen keeps the session it had. */
    fun init(videoPlayerView: VideoPlayerView, restored: Boolean) {
        // The wrapper is pointed at this player first, because playhead, duration and loaded-item
        // checks read through it.
        vmnVideoPlayerWrapper.init(videoPlayer)
        // The four fixed delegates are registered first, followed by every error state tracker;
        // onCleared removes them through unregisterAllDelegates.
        listOf(timeTrackerDelegate, videoPlayerEventHandler, playerAdsDelegate, playerEventsDelegate)
            .plus(errorStateTrackers)
            .forEach { delegates.registerDelegate(it) }
        // Only debug builds add the logging delegate.
        if (appLocalConfig.isDebug) playerLog.enable(delegates)
        videoPlayer.tracksController.notifyChanges(tracksCallback)
        videoPlayer.setView(Optional.of<View>(videoPlayerView.playerContainer))
        // A restored screen resumes the session the player already holds instead of waiting for a
        // new play call.
        if (restored) videoPlayer.onForeground()
    }

    fun play(videoItem: VideoItem, contentSession: VMNContentSession) {
        // The attempt is reported before anything is loaded, so it is counted even if loading
        // later fails.
        videoPlaybackAttemptDelegate.onPlaybackAttempt(videoItem)
        // The previous item is cleared only when one is actually loaded.
        if (vmnVideoPlayerWrapper.currentContentItemPresent) videoPlayer.clear()
        // The tracker is reset, then told a load is coming, so its timing starts from this load.
        timeTrackerDelegate.reset()
        // The item is recorded before the session loads, so the media token belongs to the new
        // item.
        mediaTokenContentHolder.setContent(videoItem)
        timeTrackerDelegate.willLoadVideo()
        videoPlayer.loadSession(contentSession)
        audioManagerWrapper.gainAudioFocus()
        videoPlayer.playWhenReady = true
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        videoPlayer.playWhenReady = playWhenReady
    }

    /**
     * Reads 0 when the wrapper has no playhead, for example before any session is loaded.
     */
    fun getCurrentPositionMillis(): Long = vmnVideoPlayerWrapper.currentPlayheadPositionMs ?: 0L

    fun reloadSession() = videoPlayer.reloadSession(false)

    /**
     * With a 10-second leap, this seeks by 10_000 ms; rewind uses the same step, negated.
     */
    fun forwardStepOnCurrentVideo() = seekBy(TimeUnit.SECONDS.toMillis(playerFlavorConfig.ffRwTimeLeapInSeconds.toLong()))

    fun rewindStepOnCurrentVideo() = seekBy(-TimeUnit.SECONDS.toMillis(playerFlavorConfig.ffRwTimeLeapInSeconds.toLong()))

    /** Seeks from the playhead by [deltaMs], never before the start or past the end of the video. */
    private fun seekBy(deltaMs: Long) {
        // With no item loaded there is nothing to seek.
        if (!vmnVideoPlayerWrapper.currentContentItemPresent) return
        val duration = vmnVideoPlayerWrapper.duration
        // From 5_000 with a delta of -10_000, the target is -5_000, raised to 0. From 55_000 with
        // a delta of +10_000 and a duration of 60_000, the target is 65_000, capped to 60_000. A
        // duration of 0 or less leaves the target without an upper bound.
        val target = (getCurrentPositionMillis() + deltaMs).coerceAtLeast(0L)
            .let { if (duration > 0) it.coerceAtMost(duration) else it }
        videoPlayer.position = PlayheadPosition.absolutePosition(target, TimeUnit.MILLISECONDS)
    }

    fun onViewStarted() = Unit

    fun onViewResumed() {
        audioManagerWrapper.gainAudioFocus()
        videoPlayer.onForeground()
    }

    /**
     * Pausing only gives up audio focus; the player moves to the background in onViewStopped.
     */
    fun onViewPaused() = audioManagerWrapper.releaseAudioFocus()

    fun onViewStopped() = videoPlayer.onBackground()

    fun handleFocus(hasFocus: Boolean) {
        // Losing focus changes nothing; only regaining it brings the player back to the
        // foreground.
        if (hasFocus) videoPlayer.onForeground()
    }

    /** The screen is gone for good: the player closes and its delegates are let go. */
    fun onCleared() {
        // The view is detached and the delegates are removed before the player context closes.
        timeTrackerDelegate.reset()
        videoPlayer.setView(Optional.empty<View>())
        delegates.unregisterAllDelegates()
        playerContextWrapper.close()
    }
}
