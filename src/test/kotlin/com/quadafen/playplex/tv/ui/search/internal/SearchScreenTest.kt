/*
 * Runs TvMainActivity on the real application against one local BackendServer that both tests
 * share. It reaches TvSearchFragment in one of two ways: through the top navigation view model, or
 * by navigating the NavHostFragment to a search deep link destination. The lazy main and host
 * properties delay starting the activity until a test first touches them, after the configuration
 * address has been set. searchView, shown and texts then wait for the fragment and flatten its
 * drawn views into strings that the assertions compare.
 */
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
import com.ralleria.android.neutron.grownups.tv.awaitMain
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
 * The search tab of the main screen through the real application: its top menu's Search tab opens
 * TvSearchFragment, a query typed into its input draws the backend stand-in's matching series and
 * movies, and the Movies filter narrows the results to the movie; a search deep link's term is
 * shown in the input and searched.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    /**
     * Clears the handler set before each test, so later test classes get Rx's default main
     * scheduler.
     */
    @After
    fun resetRx() = RxAndroidPlugins.reset()

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh main activity on first
     * access. The property is set here because this companion only starts the server and never
     * sets the address.
     */
    private val main by lazy {
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val intent = TvMainActivity.createIntent(RuntimeEnvironment.getApplication(), TvMainArguments())
        Robolectric.buildActivity(TvMainActivity::class.java, intent).setup().get()
    }

    /**
     * The nav host may be a top-level fragment or sit one level down in a child fragment manager.
     * firstNotNullOf throws if neither holds it, and the cast fails if the found fragment is not a
     * NavHostFragment.
     */
    private val host by lazy {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) }) as NavHostFragment
    }

    @Test
    fun typedQueryDrawsTheMatchingItemsAndAFilterNarrowsThem() {
        // single fails unless exactly one TopNavBarFragment is among the activity's top-level
        // fragments.
        val topNavBar = main.supportFragmentManager.fragments.filterIsInstance<TopNavBarFragment>().single()
        val topNav = ViewModelProvider(topNavBar)[TopNavigationViewModel::class.java]
        // The click goes through the view model rather than the view: position 0 is passed with
        // the Search entry, which is picked by its mode.
        topNav.onItemClick(0, topNav.navigationList.single { it.mode == TvMode.Search })
        val view = searchView()
        val results = view.findViewById<RecyclerView>(R.id.results)
        val filters = view.findViewById<RecyclerView>(R.id.filters)

        // The text is set on the view directly, so the results below must come from the screen
        // reacting to the text change alone.
        view.findViewById<TextView>(R.id.input).text = "family"
        // The assertion repeats the wait's condition so that, if the wait ends without it, the
        // failure shows the titles actually drawn.
        awaitMain { shown(results) == listOf("Harbour Lights", "Paper Planes") }
        assertEquals(listOf("Harbour Lights", "Paper Planes"), shown(results))
        assertEquals(listOf("All", "Series", "Movies"), texts(filters))

        // Index 2 is the Movies filter, per the filter order asserted just above.
        filters.getChildAt(2).performClick()
        awaitMain { shown(results) == listOf("Paper Planes") }
        assertEquals(listOf("Paper Planes"), shown(results))
    }

    @Test
    fun aSearchDeepLinksTermFillsTheInputAndIsSearched() {
        // The factory turns the term into a fragment id and arguments. Navigating the host's
        // controller with them opens search as the deep link would, without any intent.
        val destination = SearchDeeplinkDestinationFactoryImpl().create("survey")
        host.navController.navigate(destination.fragmentId, destination.arguments)
        val view = searchView()
        val results = view.findViewById<RecyclerView>(R.id.results)

        awaitMain { shown(results) == listOf("Star Survey") }
        assertEquals(listOf("Star Survey"), shown(results))
        // Checking the input shows the term reached the screen's field, not only its search.
        assertEquals("survey", view.findViewById<TextView>(R.id.input).text.toString())
    }

    /**
     * Navigation attaches the fragment after the call returns, so this waits for it. The as? cast
     * yields null while the host's primary fragment is some other screen.
     */
    private fun searchView(): View {
        val search = { host.childFragmentManager.primaryNavigationFragment as? TvSearchFragment }
        awaitMain { search()?.view != null }
        return search()!!.requireView()
    }

    /** The titles of the result cards drawn. */
    private fun shown(results: RecyclerView) = (0 until results.childCount).map { texts(results.getChildAt(it)).first() }

    /**
     * Collects non-empty TextView texts depth-first in layout order. shown takes the first one per
     * card, which assumes the title comes first; a card with no text makes first() throw.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Both tests share this server, which is started once when the class is initialised.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())
        init { server.start(0) }

        /**
         * JvmStatic makes this static, as JUnit's AfterClass requires.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
