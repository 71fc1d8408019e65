/*
 * Drives the main TV activity end to end under Robolectric through two screens. It turns three
 * watchlist-related flags on through the debug overrides and injects a proxy that reports a debug
 * build. From the side menu's Series grid it opens a series' details, presses "Add to My List" and
 * waits for the label to change. It then opens "My List", checks the shown texts and the card's
 * focus, and clicks the card back to the details. Fragments are found only while added, and texts
 * can be limited to visible views so hidden labels do not count.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.android.neutron.enhanced.details.ui.TvEnhancedDetailsFragment
import com.sybenia.android.neutron.manage.watchlist.ui.R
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
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * With ENHANCED_NAVIGATION, WATCHLIST and WATCHLIST_SCREEN on (a debug build's developer
 * overrides), a series' enhanced details add it to the watchlist, and the side bar's My List opens
 * the manage watchlist screen through the real application: its card takes the focus and opens the series' details.
 */
@RunWith(RobolectricTestRunner::class)
class ManageWatchlistTest {

    /**
     * The Robolectric application, used for the flag overrides and for the activity intent.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * All three flags are set to true before the activity is built and reset to null after each
     * test.
     */
    private val flags = listOf(FeatureFlag.ENHANCED_NAVIGATION, FeatureFlag.WATCHLIST, FeatureFlag.WATCHLIST_SCREEN)

    /**
     * Proxy whose isDebug answers true and getEnabledFeatureFlags an empty set; every other method
     * returns null.
     */
    private val debugBuild = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "isDebug" -> true
            "getEnabledFeatureFlags" -> emptySet<FeatureFlag>()
            else -> null
        }
    } as AppLocalConfig

    /**
     * Binds every main-thread scheduler request to Robolectric's main looper, so posted results
     * run inside idle().
     */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun reset() {
        RxAndroidPlugins.reset()
        // Setting each flag back to null clears the override that the test installed.
        flags.forEach { FeatureFlagsDebugDataProvider(app).setDebugValue(it, null) }
    }

    @Test
    fun aSeriesAddedFromItsDetailsIsOnTheWatchlistWhoseCardOpensIt() {
        // Set before the activity exists, so its first flag reads already see them.
        flags.forEach { FeatureFlagsDebugDataProvider(app).setDebugValue(it, true) }
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        val activity = controller.get()
        // During create(), reflects into FeatureFlagValueProviderImpl's private appLocalConfig
        // field and sets the proxy; this assumes featureFlagValueProvider is that implementation.
        activity.addOnContextAvailableListener {
            FeatureFlagValueProviderImpl::class.java.getDeclaredField("appLocalConfig").apply { isAccessible = true }
                .set(activity.featureFlagValueProvider, debugBuild)
        }
        // The lifecycle stops at resume(); visible() is called only after the Series item is
        // clicked.
        controller.create().start().postCreate(null).resume()
        idle()
        // Looks up the side menu on each call and returns the first item with a TextView whose
        // text equals the label exactly; it throws if no item matches.
        val menuItem = { label: String ->
            val menu = activity.findViewById<ViewGroup>(com.zalravio.android.neutron.navigation.R.id.side_menu)
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { label in texts(it) }
        }

        // The series' enhanced details (through the side bar's Series grid): My List adds it.
        menuItem("Series").performClick()
        idle()
        // Attaches the window so the grid lays out its cards and they can take clicks.
        controller.visible()
        // Nullable lookup, since the grid appears only once the Series screen is shown.
        val grid = { activity.findViewById<VerticalGridView?>(com.sybenia.android.neutron.content.grid.hub.ui.R.id.content_grid_hub_items) }
        val series = { grid()?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { "Harbour Lights" in texts(it) } } }
        awaitMain { series() != null }
        series()!!.performClick()
        val details = { fragment<TvEnhancedDetailsFragment>(activity.supportFragmentManager)?.view }
        // shownOnly leaves out views that are not VISIBLE, so a hidden "Add to My List" label does
        // not satisfy the wait.
        awaitMain { details()?.let { "Add to My List" in texts(it, shownOnly = true) } == true }
        // textView returns the first TextView whose text equals the label exactly, searching
        // depth-first, including hidden views.
        textView(details()!!, "Add to My List")!!.performClick()
        awaitMain { "In My List" in texts(details()!!, shownOnly = true) }
        // Searches hidden views too, so null means no TextView carries that text any more, not
        // just that it is hidden.
        assertEquals(null, textView(details()!!, "Add to My List"))

        // The side bar's My List shows it; its card opens its details again.
        menuItem("My List").performClick()
        idle()
        // Null until the watchlist fragment is added and has a view.
        val view = { fragment<TvManageWatchlistFragment>(activity.supportFragmentManager)?.view }
        // Takes the first child of watchlist_items, which is the only card expected here.
        val card = { view()?.findViewById<RecyclerView>(R.id.watchlist_items)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull() } }
        awaitMain { card() != null }
        // Shown texts in order: the screen title, then the card's title.
        assertEquals(listOf("My List", "Harbour Lights"), texts(view()!!, shownOnly = true))
        // The remote starts on the card: the screen hands it the focus once laid out.
        awaitMain { card()!!.hasFocus() }
        assertEquals(true, card()!!.hasFocus())
        card()!!.performClick()
        awaitMain { fragment<TvEnhancedDetailsFragment>(activity.supportFragmentManager)?.view != null }
        // After the card opens the details, find passes over the watchlist fragment once it is no
        // longer added, so this becomes null.
        assertEquals(null, fragment<TvManageWatchlistFragment>(activity.supportFragmentManager)?.view)
    }

    /**
     * Reified wrapper, so callers name only the fragment type.
     */
    private inline fun <reified T : Fragment> fragment(fragments: FragmentManager): T? = find(fragments, T::class.java)

    /**
     * Depth-first search. A fragment matches only if it has the type and is added; otherwise,
     * including when it matches but is removed, its child manager is searched.
     */
    private fun <T : Fragment> find(fragments: FragmentManager, type: Class<T>): T? =
        fragments.fragments.firstNotNullOfOrNull { if (type.isInstance(it) && it.isAdded) type.cast(it) else find(it.childFragmentManager, type) }

    /**
     * Advances the main looper's clock by 100 ms, running every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The screens load from the stand-in on other threads and post their results to the main looper. */
    private fun awaitMain(condition: () -> Boolean) {
        // A wall-clock limit of 10 000 ms; reaching it returns without failing, and the caller's
        // next assertion reports the problem.
        val end = System.currentTimeMillis() + 10_000
        // Each round idles the looper, then sleeps 20 ms so network threads can post their
        // results.
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * First TextView under the view whose text equals the given text, depth-first; the search
     * ignores visibility.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The texts under [view]; with [shownOnly], those of the views shown only. */
    private fun texts(view: View, shownOnly: Boolean = false): List<String> = when {
        // Checked before the type cases, so a hidden ViewGroup drops all of its descendants' texts
        // even if they are visible themselves.
        shownOnly && view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        // Passes shownOnly down, so the filter applies at every level.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    companion object {
        /**
         * One server per class, shared by its tests.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())

        /**
         * Starts on any free port and publishes the configuration URL as a system property before
         * the activity is built.
         */
        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        /**
         * Static so JUnit runs it once after the class's last test.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
