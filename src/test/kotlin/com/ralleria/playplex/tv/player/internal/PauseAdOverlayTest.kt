/*
 * Drives the player screen against a BackendServer whose configuration turns pause ads on.
 * startPlayerScreen publishes the server's configuration address as a system property, then
 * launches TvPlayerActivity for a fixed episode. The overlay is found as the parent of its
 * constraintLayout and checked through its data binding and visibility. The pause test waits for
 * playback, pauses as the user, sleeps five real seconds, then polls until the overlay shows. The
 * last test checks the ad address built from session data without any screen.
 */
package com.ralleria.playplex.tv.player.internal

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.PauseAdUrl
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.TveProvider
import com.quadafen.android.player.pauseads.player.generateFetchedAdRequestUrl
import com.quadafen.android.pause_ads_impl.R
import com.quadafen.android.pause_ads_impl.databinding.TvPauseAdOverlayBinding
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.VideoItemArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * With pause ads on in the configuration, the player screen inflates the pause ad overlay into
 * its stub and binds it to the pause ad view model; it stays hidden while the episode plays, and
 * five seconds after the user pauses it shows the ad the configuration's address serves.
 */
@RunWith(RobolectricTestRunner::class)
class PauseAdOverlayTest {

    /**
     * JUnit builds one instance per test, so every test gets its own server, which stopServer
     * shuts down.
     */
    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        // Clears the configuration address so the next test or class does not read this server's
        // address.
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun thePlayerScreenBindsTheHiddenPauseAdOverlay() {
        val overlay = startPlayerScreen().findViewById<View>(R.id.constraintLayout).parent as View
        // getBinding returns the binding attached to this root view, or null if there is none.
        val binding = DataBindingUtil.getBinding<TvPauseAdOverlayBinding>(overlay)
        assertNotNull("the overlay's binding", binding?.viewModel)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun aUserPauseShowsThePauseAd() {
        val activity = startPlayerScreen()
        val overlay = activity.findViewById<View>(R.id.constraintLayout).parent as View
        val viewModel = ViewModelProvider(activity)[TvPlayerViewModel::class.java]
        // Waits until the player reports OnPlay or OnProgress, so the pause acts on a playing
        // episode.
        idleUntil { viewModel.currentVideoPlayerState.value.let { it is OnPlay || it is OnProgress } }

        // pause is a suspend function, so it is run with runBlocking on the test thread.
        runBlocking { activity.player.playbackApi.pause(ActionRequestType.User) }
        ShadowLooper.idleMainLooper()
        // The ad is asked for once the pause has lasted five seconds of the wall clock.
        Thread.sleep(5_000)
        // The sleep covers the wall-clock wait; this idling lets the posted work that shows the
        // overlay run.
        idleUntil { overlay.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, overlay.visibility)
    }

    @Test
    fun placeholdersTheAppDoesNotFillAreEachDroppedAlone() {
        // The session has the client ID "install-1", an empty provider and auth not required.
        val session = SessionData(ClientId("install-1"), null, TveProvider(""), AuthRequired(false),
            PauseAdUrl("https://ads.example.test/pause-ad.png?ifa={ifa}&ssus={ssus}&lat={lat}"))
        // Only {ssus} is filled, with the client ID; {ifa} and {lat} are each replaced by an empty
        // string, and the rest of the address stays as it was.
        assertEquals("https://ads.example.test/pause-ad.png?ifa=&ssus=install-1&lat=", session.generateFetchedAdRequestUrl()?.value)
    }

    /**
     * Returns as soon as done() holds, or after 5 seconds of wall clock without failing, so
     * callers assert afterwards. Each pass moves the main looper's clock forward one second,
     * running the tasks that come due, then sleeps 20 ms.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !done()) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
    }

    private fun startPlayerScreen(): TvPlayerActivity {
        // Set before the activity is built, so the configuration is loaded from this test's
        // server.
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val episode = VideoItem(mgid = "mgid:stub:episode:harbour-lights-s1e1", title = "The Last Ferry",
            entityType = EntityType.Episode, videoType = VideoType.EPISODE)
        val intent = TvPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), VideoItemArgument(episode))
        val activity = Robolectric.buildActivity(TvPlayerActivity::class.java, intent).setup().get()
        // Runs the work posted during setup, such as inflating the overlay into its stub.
        ShadowLooper.idleMainLooper()
        return activity
    }
}
