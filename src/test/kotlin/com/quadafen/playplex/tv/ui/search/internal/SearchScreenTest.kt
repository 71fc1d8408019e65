package com.quadafen.playplex.tv.ui.search.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavBarFragment
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavigationViewModel
import com.quadafen.playplex.tv.navigation.TvMode
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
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
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The search tab of the main screen through the real application: its top menu's Search tab opens
 * TvSearchFragment, a query typed into its input draws the backend stand-in's matching series and
 * movies, and the Movies filter narrows the results to the movie.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    @Test
    fun typedQueryDrawsTheMatchingItemsAndAFilterNarrowsThem() {
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments())).setup().get()
        val topNavBar = main.supportFragmentManager.fragments.filterIsInstance<TopNavBarFragment>().single()
        val topNav = ViewModelProvider(topNavBar)[TopNavigationViewModel::class.java]
        topNav.onItemClick(0, topNav.navigationList.single { it.mode == TvMode.Search })

        val host = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }) as NavHostFragment
        val search = { host.childFragmentManager.primaryNavigationFragment as? TvSearchFragment }
        awaitMain { search()?.view != null }
        val view = search()!!.requireView()
        val input = view.findViewById<TextView>(R.id.input)
        val results = view.findViewById<RecyclerView>(R.id.results)
        val filters = view.findViewById<RecyclerView>(R.id.filters)

        input.text = "family"
        val shown = { (0 until results.childCount).map { texts(results.getChildAt(it)).first() } }
        awaitMain { shown() == listOf("Harbour Lights", "Paper Planes") }
        assertEquals(listOf("Harbour Lights", "Paper Planes"), shown())
        assertEquals(listOf("Search filter all", "Search filter series", "Search filter movies"), texts(filters))

        filters.getChildAt(2).performClick()
        awaitMain { shown() == listOf("Paper Planes") }
        assertEquals(listOf("Paper Planes"), shown())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        init { server.start(0) }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
