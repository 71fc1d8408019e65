/*
 * Works out when to push a "still watching" overlay state and for which video, exposing it through
 * a stream that starts as Pending. Player OnStop and OnPlay events feed a pause flag.
 * startUserInactivityCountdown waits the configured inactivity time, then shows the overlay at
 * once on the current video, or schedules it partway into the next video. disable and resetState
 * overwrite the state directly. The disable check runs only when the timer fires, so disabling
 * afterwards does not cancel a scheduled show.
 */
package com.ralleria.android.neutron.stillwatching.internal

import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.orIfEmpty
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingOverlayState
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Fraction of the next video's duration to wait before showing, e.g. 600000 ms gives 60000 ms.
 */
private const val NEXT_CONTENT_PERCENTAGE = 0.1

internal class StillWatchingPrompt(
    private val stillWatchingConfig: StillWatchingConfig,
    private val playerContent: PlayerContent,
    private val includeExtraTimeOfNextContent: Boolean,
    videoPlayerEventBus: VideoPlayerEventBus,
) {
    /**
     * Holds true after OnStop and false after OnPlay; it is empty until the first such event, and
     * withLatestFrom drops the timer tick until then.
     */
    private val videoPausedEvents = BehaviorSubject.create<Boolean>()
    private val stillWatchingOverlayStateSubject =
        BehaviorSubject.createDefault<StillWatchingOverlayState>(StillWatchingOverlayState.Pending)
    val stillWatchingOverlayStateChanges: Observable<StillWatchingOverlayState> = stillWatchingOverlayStateSubject

    init {
        videoPlayerEventBus.event.filter { it is OnStop || it is OnPlay }.map { it is OnStop }.subscribe(videoPausedEvents)
    }

    fun disable() {
        stillWatchingOverlayStateSubject.onNext(StillWatchingOverlayState.Disabled)
    }

    /**
     * Nothing is timed until the caller subscribes; the Single then emits Unit after the
     * configured minutes.
     */
    fun startAutoCloseCountDown() = Single.just(Unit).delay(stillWatchingConfig.autoDismissAndCloseTimeoutInMinutes, TimeUnit.MINUTES)

    fun resetState() {
        stillWatchingOverlayStateSubject.onNext(StillWatchingOverlayState.Pending)
    }

    /**
     * Fires once. The caller owns the returned Disposable, and errors are swallowed by the empty
     * onError.
     */
    fun startUserInactivityCountdown(): Disposable =
        // start the timer since prompt activated
        Observable.timer(stillWatchingConfig.timeOfInactivityInMillis, TimeUnit.MILLISECONDS)
            .observeOnMain()
            // skip if the prompt has been disabled
            .filter { stillWatchingOverlayStateSubject.value != StillWatchingOverlayState.Disabled }
            .map { calculateDelayToShowOverlay() }
            // show immediately if there is no delay or the video is paused, otherwise wait for the next video
            .withLatestFrom(videoPausedEvents) { overlayDelayOnNextVideo, videoPaused ->
                overlayDelayOnNextVideo to videoPaused
            }
            .flatMap { (overlayDelayOnNextVideo, videoPaused) ->
                if (overlayDelayOnNextVideo == 0L || videoPaused) {
                    showNowOnCurrentVideo()
                } else {
                    scheduleOnNextVideo(overlayDelayOnNextVideo)
                }
            }
            .subscribeBy(onError = {}, onNext = stillWatchingOverlayStateSubject::onNext)

    /**
     * Returns 0 when the flag is off or there is no next video, which makes the overlay show on
     * the current video.
     */
    private fun calculateDelayToShowOverlay(): Long {
        val nextVideoDuration = playerContent.nextVideoItem?.durationInMillis
        return if (includeExtraTimeOfNextContent && nextVideoDuration != null) {
            return (nextVideoDuration * NEXT_CONTENT_PERCENTAGE).toLong()
        } else 0
    }

    /**
     * The next video is read at tick time. If that id is emitted again, switchMapSingle restarts
     * the delay.
     */
    private fun scheduleOnNextVideo(overlayDelayOnNextVideo: Long) =
        // if no next video available then don't show anything
        playerContent.nextVideoItem?.let { nextVideoItem ->
            playerContent.contentChangeObservable
                // wait until next video plays
                .filter { it.mgid == nextVideoItem.mgid }
                .switchMapSingle {
                    Single.just(createShowNowState(nextVideoItem)).delay(overlayDelayOnNextVideo, TimeUnit.MILLISECONDS)
                }
        } ?: Observable.empty()

    /**
     * Emits nothing when there is no current video.
     */
    private fun showNowOnCurrentVideo() =
        playerContent.currentVideoItem?.let { currentVideoItem ->
            Observable.just(createShowNowState(currentVideoItem))
        } ?: Observable.empty<StillWatchingOverlayState.ShowNow>()

    /**
     * Uses the series title, falling back to the video title when it is empty.
     */
    private fun createShowNowState(videoItem: VideoItem) =
        StillWatchingOverlayState.ShowNow(videoItem.mgid, Text.of(videoItem.seriesTitle.orIfEmpty(videoItem.title)))
}
