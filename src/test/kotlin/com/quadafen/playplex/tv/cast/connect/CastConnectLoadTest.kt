/*
 * Builds a Cast load request for an episode and wraps it in MediaManager's ACTION_LOAD intent. It
 * checks that the manifest resolves that intent to TvPlayerActivity, then launches the activity
 * with it. It then polls until the player view model is playing and the episode's title appears in
 * the view tree. Each test instance starts its own BackendServer; the server is stopped after the
 * test, and the configuration property set in the test is cleared at the same time.
 */
package com.quadafen.playplex.tv.cast.connect

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.tv.media.MediaManager
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.ralleria.playplex.tv.player.internal.TvPlayerViewModel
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
 * A cast sender's load request for an episode of the backend stand-in's catalogue, handed to the app
 * as the Cast SDK's load intent, opens the player screen (the manifest's filter), which loads that
 * episode by its mgid and plays it.
 */
@RunWith(RobolectricTestRunner::class)
class CastConnectLoadTest {

    /**
     * Started on a free port when the test instance is constructed, so each test gets its own
     * server.
     */
    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps the stopped server's URL from reaching later tests.
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun aSendersLoadRequestPlaysTheEpisode() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW)
            .apply { putString("rawId", "mgid:stub:episode:harbour-lights-s1e1") }
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(MediaInfo.Builder("harbour-lights-s1e1").setMetadata(metadata).build())
            .build()
        val intent = Intent(MediaManager.ACTION_LOAD).setPackage(app.packageName)
            .putExtra(MediaManager.EXTRA_LOAD_REQUEST_DATA, request)
        // resolveActivity returns null when no activity matches, and !! then fails the test.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(TvPlayerActivity::class.java.name, target)

        val activity = Robolectric.buildActivity(TvPlayerActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[TvPlayerViewModel::class.java]
        // Playing means the player state is OnPlay or OnProgress.
        val playing = { viewModel.currentVideoPlayerState.value.let { it is OnPlay || it is OnProgress } }
        val shown = { texts(activity.window.decorView).contains("The Last Ferry") }
        // The loop idles the main looper every 20 ms until both checks hold or 5 seconds pass. The
        // asserts after it put the last player state and the texts seen into their failure
        // messages.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !(playing() && shown())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("player state: ${viewModel.currentVideoPlayerState.value}", playing())
        assertTrue("shown: ${texts(activity.window.decorView)}", shown())
    }

    /**
     * Collects the text of every TextView in the tree, depth first in child order; views of any
     * other kind that have no children add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
