/*
 * Turns player lifecycle callbacks into reports sent to the Tracker, and starts and stops
 * heartbeat reporting. didLoadContentItem resets the per-item state and stores the item's mgid,
 * and didRenderFirstFrame uses up that mgid once to start heartbeats. Chapter start reports that
 * arrive before the first didPlay, while the player will play when ready, wait in the delayed
 * dispatcher until didPlay flushes them. willSeek raises a flag that suppresses the next chapter
 * start, and PlayerActivityState.isClosing decides whether a stop is reported as a stop or a
 * pause.
 */
package com.quadafen.android.neutron.player.commons.reporting

import com.ralleria.android.neutron.modulesapi.player.state.PlayerActivityState
import com.ralleria.android.neutron.modulesapi.playercommons.reporting.PlayerEventTracker
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils
import com.quadafen.android.neutron.player.commons.getMgid
import com.quadafen.android.neutron.player.commons.getMgidString
import com.quadafen.android.neutron.player.commons.internal.reporting.DelayedEdenReportsDispatcher
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.playplex.reporting.PlayerStopReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PlayerWindowBackgroundedReport
import com.quadafen.playplex.reporting.reports.VideoFinishedReport
import com.quadafen.playplex.reporting.reports.VideoLoadedReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import com.quadafen.playplex.reporting.reports.VideoSeekEventReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterEndReport
import com.quadafen.playplex.reporting.reports.video.VideoChapterStartReport

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds mutable per-item flags without synchronization except for mgidAwaitingStart, so callbacks
 * are expected in load, render, play order for one item at a time.
 */
class PlayerEventTrackerImpl @Inject constructor(
    private val tracker: Tracker,
    private val heartbeatTracker: HeartbeatTracker,
    private val playheadPositionUtil: PlayheadPositionUtils,
    private val videoPlayer: dagger.Lazy<VMNVideoPlayer>,
    private val startChapterReportsDispatcher: DelayedEdenReportsDispatcher<VideoChapterStartReport>,
    private val playerActivityState: PlayerActivityState
) : PlayerEventTracker {

    /**
     * Set true by didPlay and reset by didLoadContentItem; it gates both the resume-skip check and
     * the queueing of chapter start reports.
     */
    private var didVideoStart = false
    /**
     * Set by willSeek and cleared only by the didStartChapter call that reaches the seek check, so
     * a non-segmented or resume-skipped chapter start leaves it raised.
     */
    private var didSeekThroughSegments = false
    /**
     * Holds the mgid of the loaded item until its first frame renders, then null; compareAndSet
     * makes that hand-off happen once.
     */
    private val mgidAwaitingStart = AtomicReference<String?>()

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        // A stop while the activity is closing is a real stop; any other stop is reported as a
        // pause.
        if (playerActivityState.isClosing) {
            Timber.d("PlayerEventTrackerImpl::didStop")
            tracker.report(
                PlayerStopReport(
                    data.getMgid(),
                    position.getPlayheadSeconds(data)
                )
            )
        } else {
            Timber.d("PlayerEventTrackerImpl::didPause")
            tracker.report(
                VideoPlaybackEventReport.VideoPauseEventReport(
                    data.getMgid(),
                    position.getPlayheadSeconds(data)
                )
            )
        }
    }

    override fun didRenderFirstFrame(data: PreparedContentItem.Data) {
        Timber.d("PlayerEventTrackerImpl::didRenderFirstFrame")
        // Heartbeats start only once per loaded item
        if (!mgidAwaitingStart.compareAndSet(data.getMgid(), null)) {
            Timber.d("The video item rendering restarted")
            return
        }
        heartbeatTracker.startHeartbeatsReporting(data)
    }

    override fun didStartChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        position: PlayheadPosition
    ) {
        Timber.d("PlayerEventTrackerImpl::didStartChapter")
        with(data.contentItem) {
            // Single-chapter streams get no chapter reports at all.
            if (!isSegmented) {
                Timber.d("Skipping chapter start event for a stream that is a single chapter")
                return
            }
        }
        with(data.preparedContentItem.session) {
            // A resumed session fires a chapter start before playback begins; it is dropped until
            // didPlay has run.
            if (isPlaybackResumed && !didVideoStart) {
                Timber.d("Skipping chapter start event triggered as a result of resuming playback")
                return
            }
        }
        // The seek already moved across segments, so this chapter start is its side effect; the
        // flag is cleared so the next genuine start is reported.
        if (didSeekThroughSegments) {
            Timber.d("Skipping chapter start event triggered as a result of seek operation")
            didSeekThroughSegments = false
            return
        }
        val report = VideoChapterStartReport(
            chapter.getMgidString(),
            data.getMgid(),
            position.getPlayheadSeconds(data)
        )

        // Before the first didPlay, the report is held so it is sent after the resume report that
        // didPlay emits.
        if (videoPlayer.get().willPlayWhenReady() && !didVideoStart) {
            startChapterReportsDispatcher.enqueue(report)
        } else {
            tracker.report(report)
        }
    }

    override fun didEndChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        complete: Boolean,
        position: PlayheadPosition
    ) {
        Timber.d("PlayerEventTrackerImpl::didEndChapter")
        // Chapters left before their end produce no end report.
        if (!complete)
            return

        with(data.contentItem) {
            if (!isSegmented) {
                Timber.d("Skipping chapter end event for a stream that is a single chapter")
                return
            }
        }
        tracker.report(
            VideoChapterEndReport(
                chapter.getMgidString(),
                data.getMgid(),
                position.getPlayheadSeconds(data)
            )
        )
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        Timber.d("PlayerEventTrackerImpl::didPlay data=$data, position=$position")
        didVideoStart = true
        tracker.report(
            VideoPlaybackEventReport.VideoResumeEventReport(
                data.getMgid(),
                position.getPlayheadSeconds(data)
            )
        )

        // Runs after the resume report so queued chapter starts follow it.
        startChapterReportsDispatcher.dispatchAll()
    }

    override fun didEndContentItem(
        data: PreparedContentItem.Data,
        complete: Boolean
    ) {
        Timber.d("PlayerEventTrackerImpl::didEndContentItem data=$data, complete=$complete")
        // An incomplete end leaves heartbeats running and sends no finished report.
        if (!complete)
            return
        heartbeatTracker.stopHeartbeatReporting()

        // A missing expected duration is reported as 0.
        tracker.report(
            VideoFinishedReport(
                data.getMgid(),
                data.contentItem.expectedDurationInSeconds.orNull() ?: 0,
                data.contentItem.isFullEpisode
            )
        )
    }

    override fun didLoadContentItem(
        data: PreparedContentItem.Data,
        startPosition: PlayheadPosition
    ) {
        Timber.d("PlayerEventTrackerImpl::didLoadContentItem data=$data, startPosition=$startPosition")
        val contentItem = data.contentItem
        // Resetting here means a newly loaded item's chapter starts can be queued again until its
        // own didPlay.
        didVideoStart = false
        heartbeatTracker.stopHeartbeatReporting()
        mgidAwaitingStart.set(data.getMgid())
        tracker.report(
            VideoLoadedReport(
                data.getMgid(),
                startPosition.getPlayheadSeconds(data),
                contentItem.isFullEpisode,
                contentItem.hasServerSideAds,
                contentItem.hasThumbnails(),
                contentItem.cdn
            )
        )
    }

    override fun didUnloadContentItem(
        data: PreparedContentItem.Data,
        endPosition: PlayheadPosition
    ) {
        // While closing, didStop already sends PlayerStopReport, so unload reports a stop only
        // when the activity stays open.
        if (playerActivityState.isClosing) {
            return
        }
        Timber.d("PlayerEventTrackerImpl::didUnloadContentItem data=$data, endPosition=$endPosition")
        Timber.d("PlayerEventTrackerImpl::didLoadContentItem data=$data, startPosition=${data.preparedContentItem.session.position.getPlayheadSeconds(data)}")
        tracker.report(
            PlayerStopReport(
                data.getMgid(),
                endPosition.getPlayheadSeconds(data)
            )
        )
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        Timber.d("PlayerEventTrackerImpl::willSeek data=$data, interval=$interval)")
        // Computed before the seek completes, so the chapter start the seek triggers can be
        // recognized and skipped.
        didSeekThroughSegments = playheadPositionUtil.didSeekThroughSegments(data, interval)
    }

    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        Timber.d("PlayerEventTrackerImpl::didSeek data=$data, interval=$interval)")
        // Reports the seek's destination position, not its origin.
        tracker.report(VideoSeekEventReport(data.getMgid(), interval.to.getPlayheadSeconds(data)))
    }

    override fun onPlayerWindowForegrounded() {
        Timber.d("PlayerEventTrackerImpl::onPlayerWindowForegrounded")
        heartbeatTracker.onPlayerWindowForegrounded()
    }

    override fun onPlayerWindowBackgrounded() {
        Timber.d("PlayerEventTrackerImpl::onPlayerWindowBackgrounded")
        heartbeatTracker.onPlayerWindowBackgrounded()
        // Backgrounding also sends a report, while foregrounding only notifies the heartbeat
        // tracker.
        tracker.report(PlayerWindowBackgroundedReport)
    }

    /**
     * Only stitched episodes and clips count as carrying server-side ads.
     */
    private val VMNContentItem.hasServerSideAds get() = when (contentType) {
        VMNContentItem.Type.STITCHED_EPISODE, VMNContentItem.Type.STITCHED_CLIP -> true
        else -> false
    }

    /**
     * Converts the position to absolute time for this content item, reads it in seconds and
     * narrows the Long to Int.
     */
    private fun PlayheadPosition.getPlayheadSeconds(data: PreparedContentItem.Data): Int {
        return asAbsolute(data.contentItem).getPosition(TimeUnit.SECONDS).toInt()
    }
}
