/*
 * Tracks playhead state for a TV player session and forwards on-screen control events to a
 * reporter. Once init hands over the player, subscriptions keep two fields up to date for
 * getCurrentPositionMillis. One is the current content item, taken from the content stream. The
 * other is a pending seek target, set on will-seek and cleared on did-seek or on a complete end.
 * Button events are mapped by type to reporter calls. All subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.ralleria.playplex.tv.player.internal.session

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.TrackSelection
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer
import com.ralleria.playplex.tv.player.internal.reporting.OnAudioSubtitleBackPressed
import com.ralleria.playplex.tv.player.internal.reporting.OnAudioTrackSelected
import com.ralleria.playplex.tv.player.internal.reporting.OnFastForwardClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnLearnMoreClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnPauseClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnPlayClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnRewindClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnSeekbarClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnSubtitlesTrackSelected
import com.ralleria.playplex.tv.player.internal.reporting.OnTrackSelectionChanged
import com.ralleria.playplex.tv.player.internal.reporting.OnVideoSettingsClicked
import com.ralleria.playplex.tv.player.internal.reporting.OnXCloseAudioSubtitleClicked
import com.ralleria.playplex.tv.player.internal.reporting.PlayerButtonEvent
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventBus
import com.quadafen.android.player.tracks.Track
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class TvPlayerSessionManager @Inject constructor(
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val videoControlsEventBus: VideoControlsEventBus,
    private val playerControlsReporter: PlayerViewModelControlsReporter,
    private val playerContent: PlayerContent
) : PlayheadPositionProvider {

    /**
     * Set only by init. Until then getCurrentPositionMillis returns null.
     */
    private lateinit var player: TvPlayer
    private val disposables = CompositeDisposable()
    /**
     * Target of a seek in progress, or null when there is none. Written only by the seek and
     * end-of-content subscriptions.
     */
    private var seekPosition: Long? = null
    /**
     * Latest item from contentChangeObservable. It is compared with the player's current content
     * so that a position is reported only for the item it belongs to.
     */
    private var videoItem: VideoItem? = null
    private var remainingTimeMillis = 0L

    override fun getCurrentPositionMillis(): Long? {
        if (!::player.isInitialized) return null
        // A pending seek takes precedence over the player's reported position
        return player.takeIf {
            // Yields null when the player's current content mgid differs from the tracked item's
            // mgid. Otherwise a pending seek wins: with seekPosition 30000 and the player at
            // 12000, the result is 30000.
            it.currentContentMgid == videoItem?.mgid
        }?.let {
            seekPosition ?: it.currentPositionMillis
        }
    }

    override fun getRemainingTimeMillis(): Long? {
        return remainingTimeMillis
    }

    /**
     * Must run before position queries return anything. Calling it again replaces the player and
     * adds a second set of subscriptions alongside the first.
     */
    fun init(player: TvPlayer) {
        this.player = player
        subscribeToContentUpdates()
        subscribeToVideoPlayerEvents()
    }

    /**
     * clear disposes every subscription but leaves the CompositeDisposable usable, so a later init
     * can subscribe again.
     */
    fun onCleared() {
        disposables.clear()
    }

    private fun subscribeToContentUpdates() {
        playerContent.contentChangeObservable.subscribeBy(
            onNext = {
                videoItem = it
            }
        ).addTo(disposables)
    }

    /**
     * Will-seek and did-seek bracket a seek. Between them, getCurrentPositionMillis reports the
     * target instead of the player's position.
     */
    private fun subscribeToVideoPlayerEvents() {
        videoPlayerEventBus.onWillSeek.subscribeBy(
            onNext = { event -> seekPosition = event.newPosition }
        ).addTo(disposables)

        videoPlayerEventBus.onDidSeek.subscribeBy(
            onNext = { seekPosition = null }
        ).addTo(disposables)

        // Only a complete end of an item with a known duration drops the pending seek. An
        // incomplete end leaves it in place. Stream errors are logged, not rethrown.
        videoPlayerEventBus.contentItemEndedEvent.subscribeBy(
            onError = { Timber.w(it, "Error while receiving player event.") },
            onNext = { event ->
                val duration = videoItem?.durationInMillis
                if (event.complete && duration != null) {
                    seekPosition = null
                }
            }
        ).addTo(disposables)

        // Reads playerContent.currentVideoItem when the event arrives, not the videoItem field.
        // Events that arrive while there is no current item are dropped.
        videoControlsEventBus.eventObserver.addTo(disposables) { buttonEvent ->
            playerContent.currentVideoItem?.let { videoItem -> reportButtonEvent(buttonEvent, videoItem) }
        }
    }

    private fun reportButtonEvent(buttonEvent: PlayerButtonEvent, videoItem: VideoItem) {
        when (buttonEvent) {
            is OnPlayClicked -> playerControlsReporter.onPlayClicked(videoItem)
            is OnPauseClicked -> playerControlsReporter.onPauseClicked(videoItem)
            is OnLearnMoreClicked -> playerControlsReporter.onLearnMoreClicked(videoItem)
            is OnRewindClicked -> playerControlsReporter.onRewindClicked(videoItem)
            is OnFastForwardClicked -> playerControlsReporter.onFastForwardClicked(videoItem)
            is OnSeekbarClicked -> playerControlsReporter.onScrubberBarClicked(videoItem)
            is OnAudioTrackSelected -> playerControlsReporter.onAudioTrackSelected(
                videoItem,
                buttonEvent.language,
                buttonEvent.translatedName
            )
            is OnSubtitlesTrackSelected -> playerControlsReporter.onSubtitlesTrackSelected(
                videoItem,
                buttonEvent.language,
                buttonEvent.translatedName
            )
            is OnTrackSelectionChanged -> {
                // A missing audio or text entry becomes an empty string, so TrackSelection always
                // gets both values. This event is reported without the video item.
                val audio = buttonEvent.currentSelection[Track.Type.AUDIO] ?: ""
                val text = buttonEvent.currentSelection[Track.Type.TEXT] ?: ""
                playerControlsReporter.onTrackSelectionChanged(TrackSelection(audio, text))
            }
            is OnVideoSettingsClicked -> playerControlsReporter.onVideoSettingsClicked(videoItem)
            is OnXCloseAudioSubtitleClicked -> playerControlsReporter.onXCloseAudioAndSubtitleClicked(videoItem)
            is OnAudioSubtitleBackPressed -> playerControlsReporter.onAudioAndSubtitleBackPressed(videoItem)
            else -> {
            }
        }
    }
}

/**
 * Subscribes with only an onNext handler and registers the subscription in the given composite, so
 * clearing that composite disposes it along with the others.
 */
internal fun <T : Any> Observable<T>.addTo(compositeDisposable: CompositeDisposable, block: (T) -> Unit): Disposable {
    return subscribeBy(onNext = block).addTo(compositeDisposable)
}
