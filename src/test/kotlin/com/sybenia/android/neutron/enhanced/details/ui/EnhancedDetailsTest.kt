package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.leanback.widget.VerticalGridView
import com.google.android.material.tabs.TabLayout
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * With ENHANCED_NAVIGATION on app-wide (a debug build's developer override, as the dev settings
 * store it), a series picked from the side bar's Series screen opens the ENHANCED design's details
 * through the real application: its tabs (the Details tab shows the description), its season's
 * episodes from the backend stand-in, and an episode's card starts the player.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedDetailsTest {

    private val app = RuntimeEnvironment.getApplication()

    private val debugBuild = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "isDebug" -> true
            "getEnabledFeatureFlags" -> emptySet<FeatureFlag>()
            else -> null
        }
    } as AppLocalConfig

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun reset() {
        RxAndroidPlugins.reset()
        FeatureFlagsDebugDataProvider(app).setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, null)
    }

    @Test
    fun aSeriesOpensItsEnhancedDetailsWhereAnEpisodePlays() {
        val activity = openSeriesGrid()
        harbourLights(activity)!!.performClick()

        val details = { fragment(activity.supportFragmentManager) }
        val episodes = { details()?.view?.findViewById<VerticalGridView?>(R.id.episodes_page_items) }
        awaitMain { (episodes()?.childCount ?: 0) >= 2 }
        val view = details()!!.requireView()
        assertEquals("Harbour Lights", texts(view).first())
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Episodes", "Details"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("1. The Last Ferry", "2. Fog Warning"), (0 until 2).map { texts(episodes()!!.getChildAt(it)).first() })

        // The Details tab shows the series' description in place of the episodes.
        tabs.getTabAt(1)!!.select()
        awaitMain { "A lighthouse keeper's family runs the last ferry of a fishing town." in texts(view.findViewById(R.id.page_container)) }
        assertEquals(null, episodes())
        tabs.getTabAt(0)!!.select()
        awaitMain { (episodes()?.childCount ?: 0) >= 2 }

        episodes()!!.getChildAt(1).performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TvPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun episodesThatFailToLoadOfferATryAgainThatLoadsThem() {
        val activity = openSeriesGrid()

        // The backend is out of reach while the details load their seasons.
        val port = java.net.URI(server.configurationUrl()).port
        server.stop()
        harbourLights(activity)!!.performClick()
        val page = { fragment(activity.supportFragmentManager)?.view?.findViewById<ViewGroup?>(R.id.page_container) }
        awaitMain { page()?.let(::tryAgain) != null }

        // Back again, Try again loads the season's episodes.
        server.start(port)
        val retry = page()?.let(::tryAgain)
        assertNotNull("the episodes page shows Try again", retry)
        retry!!.performClick()
        val episodes = { page()?.findViewById<VerticalGridView?>(R.id.episodes_page_items) }
        awaitMain { (episodes()?.childCount ?: 0) >= 2 }
        assertEquals(listOf("1. The Last Ferry", "2. Fog Warning"), (0 until 2).map { texts(episodes()!!.getChildAt(it)).first() })
    }

    /** The side bar's Series screen, with the ENHANCED design on, once its grid shows Harbour Lights. */
    private fun openSeriesGrid(): TvMainActivity {
        FeatureFlagsDebugDataProvider(app).setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, true)
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        val activity = controller.get()
        // After injection: the app's one flag provider reads the overrides as a debug build does.
        activity.addOnContextAvailableListener {
            FeatureFlagValueProviderImpl::class.java.getDeclaredField("appLocalConfig").apply { isAccessible = true }
                .set(activity.featureFlagValueProvider, debugBuild)
        }
        controller.create().start().postCreate(null).resume()
        idle()

        val menu = activity.findViewById<ViewGroup>(com.zalravio.android.neutron.navigation.R.id.side_menu)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Series" in texts(it) }.performClick()
        idle()
        // Home has given way to the series grid: the screen can be drawn now.
        controller.visible()
        awaitMain { harbourLights(activity) != null }
        return activity
    }

    private fun harbourLights(activity: TvMainActivity): View? =
        activity.findViewById<VerticalGridView?>(com.sybenia.android.neutron.content.grid.hub.ui.R.id.content_grid_hub_items)
            ?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { "Harbour Lights" in texts(it) } }

    private fun tryAgain(view: View): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == "Try again" && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tryAgain(view.getChildAt(it)) }
        else -> null
    }

    private fun fragment(fragments: FragmentManager): Fragment? =
        fragments.fragments.firstNotNullOfOrNull { it as? TvEnhancedDetailsFragment ?: fragment(it.childFragmentManager) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The screens load from the stand-in on other threads and post their results to the main looper. */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
