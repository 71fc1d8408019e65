/*
 * Plays one episode through the real player activity and checks what reaches the two analytics
 * sinks the test can read back. A BackendServer built from the loaded catalogue serves the
 * configuration, and its URL reaches the app through a system property set before the activity is
 * built. The test then pumps the main looper until both sinks show playback, reading every
 * instance that EdenFactory and StreamingAnalytics have created. After each test the property is
 * cleared and the server stopped, so later tests do not see them.
 */
package com.ralleria.playplex.tv.player.internal

import android.os.Looper
import com.comscore.streaming.StreamingAnalytics
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.VideoItemArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.zalravio.eden.api.initialization.EdenFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * An episode played on the player screen, through the app's component, sends its ad break's and
 * its playback's heartbeat to the Eden stand-in's sink and its playback to the Comscore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerReportingTest {

    /**
     * Built and started when the test instance is made; JUnit makes a new instance for each test
     * method, so each test gets its own server.
     */
    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }
    private val mgid = "mgid:stub:episode:harbour-lights-s1e1"

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    /**
     * Gathers events from every instance EdenFactory has created, not only the latest, so events
     * from any tracker the app made are seen.
     */
    private fun edenEvents() = EdenFactory.created.flatMap { it.events.toList() }
    /**
     * Gathers notifications from every StreamingAnalytics instance created so far.
     */
    private fun comscore() = StreamingAnalytics.created.flatMap { it.notifications.toList() }

    @Test
    fun aPlayedEpisodeReportsItsAdsAndHeartbeatToEdenAndComscore() {
        // Must be set before the activity is built, because the app reads its configuration URL
        // while the activity starts.
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val episode = VideoItem(mgid = mgid, title = "The Last Ferry", entityType = EntityType.Episode, videoType = VideoType.EPISODE)
        val intent = TvPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), VideoItemArgument(episode))
        Robolectric.buildActivity(TvPlayerActivity::class.java, intent).setup()

        // The wait ends only when both a "player.heartbeat" event and a "play" notification exist;
        // otherwise it runs to the 5 second deadline, at most about 250 rounds of 20 ms.
        val done = { edenEvents().any { it["type"] == "player.heartbeat" } && comscore().any { it.name == "play" } }
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !done()) {
            // idle runs everything already queued on the main looper; the sleep gives background
            // work time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // An event can name the item under "mgid" or under "contentId", so both keys are matched;
        // events for other items are dropped.
        val types = edenEvents().filter { it["mgid"] == mgid || it["contentId"] == mgid }.map { it["type"] }
        assertTrue("eden: $types", types.containsAll(listOf("ad.start", "ad.stop", "player.heartbeat")))
        // first throws NoSuchElementException if no ad start was recorded. assertEquals compares
        // boxed objects, so the stored duration must be the Double 15.0; an Int 15 would not be
        // equal.
        val adStart = edenEvents().first { it["type"] == "ad.start" }
        assertEquals(15.0, adStart["duration"])

        val played = comscore().first { it.name == "play" }
        assertEquals(mgid, played.metadata["uniqueId"])
    }
}
