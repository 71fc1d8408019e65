/*
 * Hosts the app's main navigation graph in a NavHostFragment placed over a policy activity's
 * content, then asks IpHubNavigatorImpl to open a hub screen served by the BackendServer. The test
 * waits for the IP hub destination, compares the texts of the grid's first two rows, scrolls to
 * the third row, clicks its first card and expects the container detail destination. Rx
 * main-thread work is sent to Robolectric's main looper around each test. The awaitMain polling
 * helper is imported from the grownups TV test package.
 */
package com.sybenia.android.neutron.iphub.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.navigation.fragment.NavHostFragment
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.sybenia.android.neutron.iphub.di.IpHubNavigatorImpl
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * The IP hub through the real application: the app's navigator opens it in the main graph for the
 * stand-in's "harbour-lights-hub" screen; it shows the screen's name and its rows' cards (episode
 * cards: series title and episode line), and a series card opens the series' details.
 */
@RunWith(RobolectricTestRunner::class)
class IpHubTest {

    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    @Test
    fun hubShowsTheScreensRowsAndASeriesCardOpensItsDetails() {
        // Set inside the test because this class's companion only starts the server and does not
        // publish its URL.
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        // The policy activity only serves as a host; its content is replaced by an empty container
        // below.
        val intent = TvPolicyActivity.createIntent(app, TvPolicyArguments(PolicyType.PRIVACY_POLICY, null, PolicyScreenType.DEFAULT))
        // setup() runs create, start, postCreate, resume and visible in one call.
        val activity = Robolectric.buildActivity(TvPolicyActivity::class.java, intent).setup().get()
        // generateViewId gives the container a unique id for the fragment transaction to target.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment.create(R.navigation.nav_graph)
        // commitNow creates the host synchronously, so host.navController is usable on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()

        // The screen URL is built from the base that start(0) returned.
        IpHubNavigatorImpl(host.navController).showIpHubScreen("$base/api/v1/screens/harbour-lights-hub", "mgid:stub:series:harbour-lights")
        awaitMain { host.navController.currentDestination?.id == R.id.ip_hub_fragment }
        // Null until the hub is the primary navigation fragment; its root view is cast to the
        // VerticalGridView that holds the rows.
        val hub = { (host.childFragmentManager.primaryNavigationFragment as? TvIpHubFragment)?.view as VerticalGridView? }
        val rows = { hub()!! }
        // Two episode cards, each giving its series title followed by its episode line, flattened
        // in child order.
        val episodes = listOf("Harbour Lights", "S1 E1 · The Last Ferry", "Harbour Lights", "S1 E2 · Fog Warning")
        // Waits for at least two rows and for the second row's texts to match exactly, since rows
        // fill in asynchronously.
        awaitMain { (hub()?.childCount ?: 0) > 1 && texts(rows().getChildAt(1)) == episodes }
        assertEquals(listOf("Harbour Lights"), texts(rows().getChildAt(0)))
        assertEquals(episodes, texts(rows().getChildAt(1)))

        // Row 2 may not be bound yet; findViewHolderForAdapterPosition returns null until
        // scrolling lays it out.
        rows().scrollToPosition(2)
        val seriesCards = { rows().findViewHolderForAdapterPosition(2)?.itemView as ViewGroup? }
        // The third row is expected to hold two cards, and the first one is clicked.
        awaitMain { seriesCards()?.childCount == 2 }
        seriesCards()!!.getChildAt(0).performClick() // Harbour Lights, a series
        awaitMain { host.navController.currentDestination?.id == R.id.container_detail_fragment }
        assertEquals(R.id.container_detail_fragment, host.navController.currentDestination?.id)
    }

    /**
     * Non-empty texts of every TextView under the view, depth-first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        /**
         * start(0) picks a free port and returns the base URL used to build the screen address.
         */
        private val base: String = server.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
