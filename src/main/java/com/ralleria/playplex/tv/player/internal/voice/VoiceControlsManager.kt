/*
 * Routes voice commands to the video controller and to playback of adjacent episodes. A subclass
 * passes each parsed VoiceControlsAction to onVoiceControlsAction. Seek, start-over and
 * next/previous commands are refused with a toast while the ad flag is set; that flag follows
 * player bus events. Next/previous also require the current item, which is kept from
 * content-change updates, to be an episode. init must run first to start both subscriptions, and
 * onCleared disposes them along with any pending episode lookup.
 */
package com.ralleria.playplex.tv.player.internal.voice

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.sybenia.shared.android.ui.Toaster
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.ralleria.playplex.tv.player.R
import com.ralleria.playplex.tv.player.internal.usecases.GetPreviousEpisodeUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Position that start-over seeks to.
 */
private const val ZERO = 0L

// This class is used to control player from either: MediaSession or Alexa Skill
abstract class VoiceControlsManager(
    private val toaster: Toaster,
    private val videoController: VideoController,
    private val getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
    private val upNextUseCase: UpNextUseCase,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val videoItemCreator: VideoItemCreator,
    private val playerContent: PlayerContent
) {

    /**
     * Set on AdBegan and cleared on AdEnded or ContentItemEnded; subclasses may read or change it.
     */
    protected var isInAd = false

    /**
     * Carries no value; observers of voiceStopEvent only learn that a stop was requested.
     */
    private val _voiceStopEvent = SingleLiveEvent<Nothing>()
    val voiceStopEvent: LiveData<Nothing> = _voiceStopEvent

    /**
     * Changed only through onVideoItemUpdated and stays VideoItem.NONE until the first content
     * change arrives.
     */
    protected var videoItem = VideoItem.NONE
        private set

    /**
     * Shared with subclasses so their subscriptions end together with these in onCleared.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Play, Stop and Pause run even during an ad. For next/previous the ad check wraps the episode
     * check, so during an ad the ad toast is shown rather than the episode-only toast. Empty does
     * nothing.
     */
    protected fun onVoiceControlsAction(voiceControlsAction: VoiceControlsAction) {
        return when (voiceControlsAction) {
            is VoiceControlsAction.Play -> onVoicePlayEvent()
            is VoiceControlsAction.Stop -> onVoiceStopEvent()
            is VoiceControlsAction.Pause -> onVoicePauseEvent()
            is VoiceControlsAction.PlayNext -> checkForAd { checkForEpisode { onVoiceNextEvent() } }
            is VoiceControlsAction.PlayPrevious -> checkForAd { checkForEpisode { onVoicePreviousEvent() } }
            is VoiceControlsAction.StartOver -> checkForAd { onVoiceStartOverEvent() }
            is VoiceControlsAction.SeekBy -> checkForAd { onVoiceSeekByEvent(voiceControlsAction.position) }
            is VoiceControlsAction.SeekTo -> checkForAd { onVoiceSeekToEvent(voiceControlsAction.position) }
            is VoiceControlsAction.Empty -> Unit
        }
    }

    /**
     * During an ad the command is dropped, not queued; only a toast is shown.
     */
    private fun checkForAd(executeCommand: () -> Unit) {
        if (isInAd) {
            showVoiceControlsNotAvailable()
        } else {
            executeCommand.invoke()
        }
    }

    /**
     * Uses the last item received from playerContent, so the answer follows the most recent
     * content change.
     */
    private fun checkForEpisode(executeCommand: () -> Unit) {
        if (videoItem.isEpisode()) {
            executeCommand.invoke()
        } else {
            showCommandsAvailableOnlyForEpisodes()
        }
    }

    @CallSuper
    open fun init(activity: FragmentActivity) {
        // Both subscriptions go into disposables. After onCleared that container is already
        // disposed and disposes anything added to it at once, so init has no lasting effect then.
        subscribeToPlayerEvents()
        subscribeToVideoItemUpdates()
    }

    @CallSuper
    open fun onCleared() {
        // Also ends an in-flight next/previous lookup, so its toast or item switch never happens.
        disposables.dispose()
    }

    @CallSuper
    open fun onPause() {
        // Pauses playback whether or not a voice command is involved.
        videoController.pause()
    }

    @CallSuper
    protected open fun onVoicePlayEvent() {
        videoController.resume()
    }

    @CallSuper
    protected open fun onVoiceStopEvent() {
        // Only signals observers; the controller itself is not stopped here.
        _voiceStopEvent.postCall()
    }

    @CallSuper
    protected open fun onVoicePauseEvent() {
        videoController.pause()
    }

    @CallSuper
    protected open fun onVoiceSeekToEvent(position: Long) {
        // Absolute seek, unlike the relative seek-by below.
        videoController.position = position
    }

    @CallSuper
    protected open fun onVoiceNextEvent() {
        // Each emitted result from the up-next use case is converted and checked in handleNext. An
        // error shows the next-unavailable toast.
        disposables += upNextUseCase.execute(videoItem)
            .subscribeBy(
                onError = { showNextEpisodeNotAvailable() },
                onNext = { handleNext(it.toOldCoreModel()) }
            )
    }

    @CallSuper
    protected open fun onVoicePreviousEvent() {
        // A missing season number is sent as 0. The single result goes to handlePrevious, and an
        // error shows the previous-unavailable toast.
        disposables += getPreviousEpisodeUseCase
            .execute(
                videoItem.mgid,
                videoItem.seasonNumber ?: 0,
                videoItem.seriesMgid
            )
            .subscribeBy(
                onError = { showPreviousEpisodeNotAvailable() },
                onSuccess = { handlePrevious(it) }
            )
    }

    @CallSuper
    private fun onVoiceSeekByEvent(position: Long) {
        // Relative seek: with position 30000 and an offset of -10000 the new position is 20000. No
        // clamping happens here.
        videoController.position = videoController.position + position
    }

    @CallSuper
    private fun onVoiceStartOverEvent() {
        videoController.position = ZERO
    }

    @CallSuper
    protected open fun onVideoItemUpdated(videoItem: VideoItem) {
        // Subclasses that override this must call super, or episode checks and lookups keep using
        // the old item.
        this.videoItem = videoItem
    }

    @CallSuper
    protected open fun handlePlayerEvent(videoPlayerEvent: VideoPlayerEvent) {
        when (videoPlayerEvent) {
            is AdBegan -> isInAd = true
            is AdEnded -> {
                // An ad break that ends, completed or left early, unblocks voice controls.
                isInAd = false
            }
            is ContentItemEnded -> {
                // An item that ends also clears the flag, so a missing AdEnded does not keep
                // commands blocked into the next item.
                isInAd = false
            }
            else -> Unit
        }
    }

    private fun subscribeToPlayerEvents() {
        // Bus errors are only logged. After onError the Rx subscription is finished, so later ad
        // events no longer update isInAd.
        disposables += videoPlayerEventBus.event.subscribeBy(
            onError = { handlePlayerError(it) },
            onNext = { handlePlayerEvent(it) }
        )
    }

    private fun subscribeToVideoItemUpdates() {
        disposables += playerContent.contentChangeObservable.observeOnMain()
            .subscribe {
                onVideoItemUpdated(it)
            }
    }

    private fun handleNext(coreModel: CoreModel?) {
        val episode = coreModel as Episode
        // An episode with an empty mgid counts as no next episode.
        if (episode.mgid.isNotEmpty()) {
            onEpisodeReceived(episode)
        } else {
            showNextEpisodeNotAvailable()
        }
    }

    private fun handlePrevious(model: CoreModel?) {
        val episode = (model) as Episode
        // An empty mgid counts as no previous episode.
        if (episode.mgid.isNotEmpty()) {
            onEpisodeReceived(episode)
        } else {
            showPreviousEpisodeNotAvailable()
        }
    }

    private fun onEpisodeReceived(episode: Episode) {
        // Converts the episode to a universal item, builds a VideoItem from it and passes it to
        // playerContent to play.
        val item = videoItemCreator
            .createForEpisodeOrMovieType(
                episode.toUniversalItem()
            )
        playerContent.playNextItem(true, item)
    }

    private fun showPreviousEpisodeNotAvailable() {
        toaster.longToast(R.string.tv_player_toast_previous_episode_unavailable)
    }

    private fun showNextEpisodeNotAvailable() {
        toaster.longToast(R.string.tv_player_toast_next_episode_unavailable)
    }

    private fun showVoiceControlsNotAvailable() {
        toaster.longToast(R.string.tv_player_toast_voice_controls_unavailable)
    }

    private fun showCommandsAvailableOnlyForEpisodes() {
        toaster.longToast(R.string.tv_player_toast_voice_controls_only_available_for_episodes)
    }

    private fun handlePlayerError(error: Throwable) {
        Timber.w(error, "Error while receiving player event")
    }
}
