/*
 * Tests the live TV tab inside a real TvMainActivity built by Robolectric. The companion init
 * starts one BackendServer per test class and points the "playplex.configuration.url" system
 * property at it. openLiveTab builds the activity, navigates its nav host to the live graph and
 * waits for the fragment's view. channelRow picks the tab's channel list. Each test then polls the
 * main looper with awaitMain until the state it checks has appeared. The empty-list test points
 * the property at a second server and restores it in finally, so later tests read the shared
 * server again.
 */
package com.quadafen.playplex.tv.live.internal

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.quadafen.playplex.tv.live.databinding.TvFragmentLiveBinding
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.time.Duration

/** The live TV tab of the main screen: its layout binds (with its auth and player includes) and lists the channels. */
@RunWith(RobolectricTestRunner::class)
class LiveTvTabTest {

    @Test
    fun liveTabBindsItsScreenAndListsTheChannels() {
        // The activity half of the pair is not needed here, only the fragment.
        val (_, live) = openLiveTab()

        // getBinding returns null for a view that was not inflated through data binding, so a
        // non-null binding shows the fragment's root came from its binding layout.
        val binding = DataBindingUtil.getBinding<TvFragmentLiveBinding>(live.requireView())
        assertNotNull(binding)
        val row = channelRow(live)
        // Channels arrive asynchronously, so the test first waits for any item and only then
        // checks the exact count of 2 that the default catalogue gives this screen.
        awaitMain { (row.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, row.adapter?.itemCount)
    }

    /**
     * A key on the playing channel shows the channel row; a channel that needs sign-in shows a signed-out user the
     * sign-in frame, which opens the TV provider sign-in through the main screen's launcher.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi") // a TV screen, wide enough for both cards
    fun aChannelThatNeedsSignInOpensTheTvProviderSignIn() {
        val (main, live) = openLiveTab()
        val view = live.requireView()
        val row = channelRow(live)
        // This waits for both channels, since the click below targets the second one.
        awaitMain { row.adapter?.itemCount == 2 }
        // The frame is looked up once here, and the same view is checked before and after the
        // channel click.
        val frame = view.findViewById<View>(R.id.signin_action_frame)

        // A DPAD_DOWN press on the playing video is the step that brings up the channel row.
        view.findViewById<View>(R.id.video_container).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        // Bindings and layout run on the next frames.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); row.childCount == 2 }
        // childCount counts laid-out child views, not adapter items. Reaching 2 therefore needs a
        // screen wide enough for both cards, which is why this test sets the TV qualifier. The
        // frame stays hidden until a channel is picked.
        assertFalse(frame.isShown)
        // The second card is the channel that needs sign-in for the signed-out user this test runs
        // as.
        row.getChildAt(1).performClick()
        // Each poll advances the main looper's clock by 20 ms, so delayed posts run as well as
        // immediate ones.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); frame.isShown }
        assertTrue(frame.isShown)

        // nextStartedActivity is null if nothing was started, which makes the compared class name
        // null and fails the assert.
        frame.performClick()
        assertEquals(
            "com.ralleria.playplex.tv.auth.mvpd.internal.TvAuthMvpdActivity",
            shadowOf(main).nextStartedActivity?.component?.className
        )
    }

    /** A channel list with no channel finishes loading and leaves the screen with no channel playing. */
    @Test
    fun anEmptyChannelListFinishesLoadingWithNoChannel() {
        // Gson's JsonObject.add replaces an existing member of the same name, so this catalogue
        // keeps everything except its channels, which become an empty array.
        val catalogue = BackendServer.loadCatalogue().apply { add("channels", JsonArray()) }
        val empty = BackendServer(catalogue).apply { start(0) }
        try {
            // The property is set before openLiveTab, so the activity built there reads the empty
            // server.
            System.setProperty("playplex.configuration.url", empty.configurationUrl())
            val (_, live) = openLiveTab()

            // This waits for the loading indicator to turn GONE rather than for content, because
            // with no channels nothing else would change.
            awaitMain { live.liveTvViewModel.contentListLoading.value == View.GONE }
            assertEquals(View.GONE, live.liveTvViewModel.contentListLoading.value)
            // A missing adapter counts as zero items.
            assertEquals(0, channelRow(live).adapter?.itemCount ?: 0)
            assertNull(live.liveTvViewModel.videoItem)
        } finally {
            // The finally block restores the shared server's URL even if an assert fails, so tests
            // that run later are not left on the empty server.
            System.setProperty("playplex.configuration.url", server.configurationUrl())
            empty.stop()
        }
    }

    /**
     * Builds and resumes the main screen, switches it to the live graph, and returns the activity
     * with the live fragment once that fragment has a view.
     */
    private fun openLiveTab(): Pair<TvMainActivity, LiveTvFragment> {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
            .setup().get()
        // The nav host is looked up in the activity's own fragment manager first, then inside each
        // top-level fragment. firstNotNullOf throws if no fragment holds it.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }
        (host as NavHostFragment).navController.navigate(R.id.live_tv_nav_graph)
        // This lambda re-reads the primary navigation fragment on every call, because navigation
        // commits later. The safe cast gives null until the live fragment has become primary.
        val live = { host.childFragmentManager.primaryNavigationFragment as? LiveTvFragment }
        awaitMain { live()?.view != null }
        // The earlier wait only ended once live() returned a fragment with a view, so the non-null
        // assertion holds here.
        return main to live()!!
    }

    /**
     * Only direct children of the fragment's root are searched, and single() throws if there is
     * not exactly one RecyclerView among them.
     */
    private fun channelRow(live: LiveTvFragment): RecyclerView = (live.requireView() as ViewGroup).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
    }

    /**
     * The companion is initialised with the test class, so the server is running and the property
     * is set before any test creates the activity.
     */
    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
