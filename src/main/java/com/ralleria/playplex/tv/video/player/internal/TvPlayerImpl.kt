/*
 * Adapts a shared video player to the TV player and playhead interfaces. init stores the view
 * container, binds the wrapper to the player and registers delegates. initVideo builds a content
 * session and loads it only when it differs from the loaded content, and lifecycle callbacks move
 * the player between view, foreground and background. Position, duration and content id queries
 * read from the wrapper, while play and pause pair audio focus with the wrapper's autoplay flag.
 * Toggling relies on the state tracker fed by the event bus, and destroy closes the player and
 * stops that tracker once, until init is called again.
 */
package com.ralleria.playplex.tv.video.player.internal

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBusNotifier
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.ralleria.playplex.video.delegates.PlayerDelegatesManager
import com.quadafen.android.log.DefaultLogHandler
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Consumer
import com.quadafen.functional.Optional
import com.quadafen.log.PLog
import com.quadafen.mgmt.Owned
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.util.Diagnostics
import com.quadafen.util.time.TimePosition

import java.lang.ref.WeakReference

import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import javax.inject.Inject

class TvPlayerImpl @Inject constructor(
    private val playerContextWrapper: PlayerContextWrapper,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val mediaTokenContentHolder: MediaTokenContentHolder,
    private val videoPlayerWrapper: VMNVideoPlayerWrapper,
    private val videoPlayer: VMNVideoPlayer,
    private val delegatesManager: PlayerDelegatesManager,
    private val timeTrackerDelegate: TimeTrackerDelegate,
    private val videoPlayerEventHandler: VideoPlayerEventHandler,
    private val playerMediaEventBusNotifier: PlayerMediaEventBusNotifier,
    private val mediaControlsClientController: MediaControlsClientController,
    private val videoPlayerStateTracker: VideoPlayerStateTracker,
    private val audioManagerWrapper: AudioManagerWrapper,
    private val errorStateTracker: ErrorStateTracker,
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val playerAdsDelegate: PlayerAdsDelegate
) : TvPlayer, PlayheadPositionProvider {

    /**
     * Held weakly so the player does not keep the view alive; set only by init, so calling
     * onCreate before init fails on the uninitialised lateinit.
     */
    private lateinit var playerContainer: WeakReference<View>
    /**
     * Guards destroy so repeated calls close the player once; cleared by init so the same instance
     * can be set up again.
     */
    private var isDestroyed = false

    // Callbacks reference need to be stored otherwise they are being deallocated
    @field:Owned
    private val adBreaksCallback: Consumer<List<TimePosition>> = Consumer {
        playerMediaEventBusNotifier.onAdBreaksReceived(it)
    }

    /**
     * Forwards the available tracks, grouped by type, to the event bus notifier; like
     * adBreaksCallback it is registered only when cast connect is enabled.
     */
    @field:Owned
    private val tracksCallback: Consumer<Map<Track.Type, List<Track>>> =
        Consumer { tracksMap: Map<Track.Type, List<Track>> ->
            playerMediaEventBusNotifier.onTracksAvailable(tracksMap)
        }

    override fun getCurrentContentMgid(): String? {
        return videoPlayerWrapper.currentContentMgid?.asString()
    }

    override fun getCurrentPositionMillis(): Long? {
        // Falls back to 0 when the wrapper has no playhead, so despite the nullable type this
        // never returns null.
        return videoPlayerWrapper.currentPlayheadPositionMs ?: 0L
    }

    override fun getTotalTimeWatched(): Long {
        return timeTrackerDelegate.totalTimeWatched
    }

    override fun getRemainingTimeMillis(): Long? {
        // Duration minus current position, e.g. 600000 - 150000 = 450000; with no playhead the
        // position counts as 0 and the full duration is returned.
        return durationMillis - getCurrentPositionMillis()!!
    }

    /**
     * Null when the player's playback state is empty.
     */
    override fun getCapturedContentSession() = videoPlayer.playbackState.orNull()

    override fun isAdPlaying(): LiveData<Boolean> {
        return playerAdsDelegate.isAdPlaying
    }

    private val durationMillis: Long
        get() = videoPlayerWrapper.duration

    /**
     * A content item already in the wrapper means initVideo must clear the player before preparing
     * new content.
     */
    private fun shouldClearVideoPlayer(): Boolean {
        return videoPlayerWrapper.currentContentItemPresent
    }

    /**
     * Compares content ids only, so a session for the same content counts as loaded even if it
     * asks for a different start position.
     */
    private fun isLoaded(session: VMNContentSession): Boolean {
        return videoPlayerWrapper.currentContentMgid == session.contentMgid
    }

    private fun isNotLoaded(session: VMNContentSession): Boolean {
        return !isLoaded(session)
    }

    /**
     * True only when the owner is an Activity that is finishing; any other owner gives false.
     */
    private fun isPlayerClosing(owner: LifecycleOwner): Boolean =
        (owner as? Activity)?.isFinishing?.takeIf { it } ?: false

    /**
     * Picture-in-picture is only queried from API 26, where Activity.isInPictureInPictureMode
     * exists; earlier versions and non-Activity owners give false.
     */
    private fun isInPipMode(owner: LifecycleOwner): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && (owner as? Activity)?.isInPictureInPictureMode == true
    }

    // Public methods

    override fun init(playerContainer: WeakReference<View>) {
        // Reset first so destroy takes effect again after an earlier destroy and init cycle.
        isDestroyed = false
        setupPlayer(playerContainer)
        videoPlayerWrapper.init(videoPlayer)
        registerDelegates()
        // Ad break and track notifications are hooked up only when cast connect is enabled; the
        // callbacks are fields so the player keeps receiving them.
        if (tvFeaturesConfig.castConnectEnabled) {
            videoPlayer.adBreaksSignal.notify(true, adBreaksCallback)
            videoPlayer.tracksController.notifyChanges(tracksCallback)
        }
    }

    override fun initVideo(videoItem: VideoItem, playheadPosition: Long) {
        // Clears the current item first so the previous content does not stay in the player while
        // the new session is prepared.
        if (shouldClearVideoPlayer()) {
            clearVideoPlayer()
        }
        // Watched time restarts for each new video.
        timeTrackerDelegate.reset()
        // Blocks the calling thread until the app configuration is available to supply the app
        // name; the session also carries the requested start playhead.
        val session = playerContextWrapper.buildSession(
            videoItem,
            getAppConfigurationUseCase.executeBlocking().appName,
            playheadPosition
        )
        prefetchVideo(videoItem, session)
    }

    override fun destroy() {
        // Runs once per init: resets watched time, closes the player and disposes the tracker's
        // subscription, after which the tracker's state stops updating.
        if (!isDestroyed) {
            isDestroyed = true
            timeTrackerDelegate.reset()
            videoPlayer.close()
            videoPlayerStateTracker.unSubscribe()
        }
    }

    override fun reload() {
        videoPlayer.reloadSession(false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Requires init to have stored the container; the view is read from the weak reference at
        // this moment.
        videoPlayer.setView(Optional.of(playerContainer.get()))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaches the view so the player holds no reference to it after the owner is destroyed.
        videoPlayer.setView(Optional.empty<View>())
    }

    override fun play() {
        // Audio focus is gained before autoplay is enabled, and pause releases it, keeping focus
        // and autoplay in step.
        audioManagerWrapper.gainAudioFocus()
        videoPlayerWrapper.enableAutoPlay()
    }

    override fun pause() {
        audioManagerWrapper.releaseAudioFocus()
        videoPlayerWrapper.disableAutoPlay()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Backgrounds the player only when the screen stays alive and is not in
        // picture-in-picture; a finishing activity is left to destroy and a PiP window keeps
        // playing.
        if (!isPlayerClosing(owner) && !isInPipMode(owner)) {
            videoPlayer.onBackground()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Focus is regained on every resume, whether or not playback was paused before.
        audioManagerWrapper.gainAudioFocus()
        videoPlayer.onForeground()
    }

    override fun togglePlayPause() {
        // Uses the event-driven tracker, so before the first play or stop event (state IDLE) the
        // toggle does nothing.
        when {
            videoPlayerStateTracker.isVideoStatePlaying() -> {
                pause()
            }
            videoPlayerStateTracker.isVideoStatePaused() -> {
                play()
            }
            else -> return
        }
    }

    override fun showAllControls() {
        mediaControlsClientController.resetDisplayTimer()
        mediaControlsClientController.showControls()
    }

    override fun handleFocus(hasFocus: Boolean, autoplay: Boolean) {
        // Losing focus is ignored; only gaining it brings the player to the foreground with the
        // given autoplay choice.
        if (hasFocus) {
            videoPlayer.onForeground(autoplay)
        }
    }

    // Private

    private fun setupPlayer(playerContainer: WeakReference<View>) {
        this.playerContainer = playerContainer
    }

    private fun registerDelegates() {
        delegatesManager.registerDelegate(timeTrackerDelegate)
        delegatesManager.registerDelegate(videoPlayerEventHandler)
        delegatesManager.registerDelegate(errorStateTracker)
        delegatesManager.registerDelegate(playerAdsDelegate)
        // The logging proxy is added after the other delegates, on every init call.
        setPlayerDebug(delegatesManager)
    }

    // Registers a proxy that logs every player delegate callback
    private fun setPlayerDebug(playerDelegatesManager: PlayerDelegatesManager) {
        // Sets the global log level and handler each time, affecting all logging through the log
        // facade, not just this player.
        PLog.setMinimumLevel(Log.VERBOSE)
        PLog.setLogHandler(DefaultLogHandler())
        val loggingPlayerDelegate =
            Diagnostics.loggingProxy(VMNPlayerDelegate::class.java, Log.VERBOSE)
        playerDelegatesManager.registerDelegate(loggingPlayerDelegate)
    }

    private fun prefetchVideo(videoItem: VideoItem, session: VMNContentSession) {
        // Set video_item asset to reference holder
        mediaTokenContentHolder.setContent(videoItem)
        // If difference between VMNContentSession loaded and videoItem - then launch new session
        if (!videoItem.isEmpty && isNotLoaded(session)) {
            // Empty items still reach the token holder but never start a session, and content that
            // is already loaded is not reloaded.
            loadVideo(session)
        }
    }

    private fun loadVideo(session: VMNContentSession) {
        // The time tracker is told before the session starts loading.
        timeTrackerDelegate.willLoadVideo()
        videoPlayer.loadSession(session)
    }

    private fun clearVideoPlayer() {
        videoPlayer.clear()
    }
}
