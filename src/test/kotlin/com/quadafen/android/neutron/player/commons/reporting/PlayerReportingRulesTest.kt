/*
 * Three separate reporting rules are checked. HeartbeatTracker sends a VideoHeartbeatEventReport
 * with the player's position every 30 seconds of main-looper time, waits while the window is in
 * the background and stops for good when stopped. generateAdStartReport turns an AdEvent.Start
 * into an AdStartEdenReport with times in seconds and a pod type name.
 * PlayheadPositionUtils.didSeekThroughSegments tells whether a seek crosses a chapter start.
 * Reports collect in the tracker's list in the order they are sent, and time moves only when
 * advance is called.
 */
package com.quadafen.android.neutron.player.commons.reporting

import android.os.Looper
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.events.data.advertisement.AdData
import com.quadafen.android.player.events.data.advertisement.AdPodData
import com.quadafen.android.player.events.data.advertisement.AdPodType
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.ChapterData
import com.quadafen.android.player.events.data.event.PlaybackPosition
import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.TveProvider
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.tracker.eden.mapper.generateAdStartReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.AdMetadata
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport.VideoHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The player's reporting rules: heartbeat timing, ad report fields, seeks across chapters. */
@RunWith(RobolectricTestRunner::class)
class PlayerReportingRulesTest {

    /**
     * Every report the tracker receives, in order; only the heartbeat test reads it.
     */
    private val reports = mutableListOf<Report>()
    private val tracker = object : Tracker() {
        override fun report(report: Report) {
            reports += report
        }
    }

    /**
     * Wraps an item in a PreparedContentItem.Data whose session video has the same mgid; the
     * default item has no chapter starts.
     */
    private fun data(item: VMNContentItem = VMNContentItem(MGID("mgid:stub:episode:1"))) =
        PreparedContentItem.Data(PreparedContentItem(VMNContentSession(VMNVideoItem(item.mgid))), item)

    /**
     * Moves the paused main looper's clock forward by the given seconds and runs whatever falls
     * due, so the heartbeat timing below is seen only through these calls.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun heartbeatsComeEveryIntervalInTheForegroundOnlyUntilStopped() {
        // The player stands at 42 seconds, so every heartbeat carries 42.
        val player = UvpVideoPlayerAt(42)
        val heartbeats = HeartbeatTracker(tracker) { player.get() }

        heartbeats.startHeartbeatsReporting(data())
        // After 29 seconds nothing has been sent; the 30th second brings the first report, so the
        // interval counts from the start call.
        advance(29)
        assertEquals(emptyList<Report>(), reports)
        advance(1)
        assertEquals(listOf(VideoHeartbeatEventReport("mgid:stub:episode:1", 42)), reports)

        // Sixty seconds in the background, two full intervals, send nothing.
        heartbeats.onPlayerWindowBackgrounded()
        advance(60)
        assertEquals(1, reports.size)
        // Coming back to the foreground starts a fresh 30-second wait rather than going on from
        // the old timer: 29 seconds send nothing, the 30th sends the second report.
        heartbeats.onPlayerWindowForegrounded()
        advance(29)
        assertEquals(1, reports.size)
        advance(1)
        assertEquals(2, reports.size)

        // After stopping, 120 seconds (four intervals) add no report.
        heartbeats.stopHeartbeatReporting()
        advance(120)
        assertEquals(2, reports.size)
    }

    @Test
    fun anAdStartReportsItsPodTypeInSecondsAndMetadataOnlyWithinAChapter() {
        // The TVE provider "prov" set here is what the midroll metadata must carry.
        val session = SessionData(ClientId("c"), null, TveProvider("prov"), AuthRequired(true), null)
        // Every ad here lasts 15_500 ms and starts at playback position 61_000 ms; only the pod
        // type, content and chapter vary.
        fun start(type: AdPodType, content: com.quadafen.android.player.events.data.content.ContentData, chapter: ChapterData?) =
            AdEvent.Start(content, AdData("ad-1", 15_500, "cr"), AdPodData(type), PlaybackPosition(61_000), session, chapter)
                .generateAdStartReport() as AdStartEdenReport

        val preroll = start(AdPodType.PREROLL, Other("mgid:e"), null)
        assertEquals("preroll", preroll.adPodType)
        // 15_500 ms is reported as 15.5 seconds, and 61_000 ms as 61.0 seconds.
        assertEquals(15.5, preroll.duration, 0.0)
        assertEquals(61.0, preroll.adPlayhead, 0.0)
        // Without a chapter the report carries no metadata.
        assertNull(preroll.metadata)
        assertFalse(preroll.shortAdFromSimulcast)

        val midroll = start(AdPodType.MIDROLL, Other("mgid:e"), ChapterData(2))
        assertEquals("midroll", midroll.adPodType)
        // Within chapter 2 the metadata holds the content mgid, the chapter number and the
        // session's provider.
        assertEquals(AdMetadata("mgid:e", 2, "prov"), midroll.metadata)
        assertEquals("postroll", start(AdPodType.POSTROLL, Other("mgid:e"), null).adPodType)
        // Live simulcast content sets the short-ad flag even without a chapter, while Other
        // content leaves it false.
        assertTrue(start(AdPodType.MIDROLL, LiveSimulcast("mgid:live"), null).shortAdFromSimulcast)
    }

    @Test
    fun aSeekGoesThroughSegmentsOnlyAcrossAChapterStartOfASegmentedItem() {
        val utils = PlayheadPositionUtils()
        // Both ends of the seek are absolute positions in seconds.
        fun seek(item: VMNContentItem, from: Long, to: Long) = utils.didSeekThroughSegments(
            data(item),
            PlayheadInterval(PlayheadPosition.absolutePosition(from, TimeUnit.SECONDS), PlayheadPosition.absolutePosition(to, TimeUnit.SECONDS))
        )
        // Chapters start at 0, 600 and 1200 seconds.
        val segmented = VMNContentItem(MGID("mgid:e"), chapterStartsMillis = listOf(0, 600_000, 1_200_000))
        // 10 to 500 seconds stays within the first chapter; 10 to 700 crosses the 600-second
        // start.
        assertFalse(seek(segmented, 10, 500))
        assertTrue(seek(segmented, 10, 700))
        // A backward seek from 1300 to 10 seconds also counts, as it crosses chapter starts.
        assertTrue(seek(segmented, 1300, 10))
        // An item without chapter starts never counts, even for the same 10-to-700 jump.
        assertFalse(seek(VMNContentItem(MGID("mgid:e")), 10, 700))
    }

    /** A player stopped at [seconds]: the heartbeat reads its position. */
    private class UvpVideoPlayerAt(private val seconds: Long) {
        /**
         * Each call builds a new proxy; getPosition answers the fixed position, and every other
         * method returns null, which Proxy turns into a NullPointerException for any method with a
         * primitive return type.
         */
        fun get(): VMNVideoPlayer = java.lang.reflect.Proxy.newProxyInstance(
            VMNVideoPlayer::class.java.classLoader, arrayOf(VMNVideoPlayer::class.java)
        ) { _, method, _ ->
            if (method.name == "getPosition") PlayheadPosition.absolutePosition(seconds, TimeUnit.SECONDS) else null
        } as VMNVideoPlayer
    }
}
