/*
 * Opens TvMainActivity against a class-wide BackendServer with the ENHANCED_NAVIGATION override
 * on, then clicks Browse in the side menu. It checks the first two filter labels, waits for the
 * Harbour Lights card, and checks that clicking the card brings up TvEnhancedDetailsFragment.
 * Before the activity is created, reflection writes a proxied AppLocalConfig that reports a debug
 * build into the activity's FeatureFlagValueProviderImpl. Rx main-thread work goes to
 * Robolectric's main looper, which idle and awaitMain advance. @After undoes both the scheduler
 * and the override, so later tests start from the defaults.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.android.neutron.enhanced.details.ui.TvEnhancedDetailsFragment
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
 * With ENHANCED_NAVIGATION on (a debug build's developer override), the side bar's Browse opens the
 * ENHANCED design's browse through the real application: its categories are the configured screens,
 * a category shows its screen's items, and a card opens the item's enhanced details.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedBrowseTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The proxy answers isDebug with true and getEnabledFeatureFlags with an empty set; any other
     * method returns null.
     */
    private val debugBuild = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "isDebug" -> true
            "getEnabledFeatureFlags" -> emptySet<FeatureFlag>()
            else -> null
        }
    } as AppLocalConfig

    /**
     * Sends AndroidSchedulers.mainThread() work to the current main looper, so results from
     * background threads run when idle advances it.
     */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun reset() {
        RxAndroidPlugins.reset()
        // The override is written through one provider instance and read through another, so it
        // persists past this test and is reset with null here.
        FeatureFlagsDebugDataProvider(app).setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, null)
    }

    @Test
    fun aCategoryShowsItsScreensItemsWhoseCardOpensDetails() {
        // Set before the activity is built, so the flag provider sees it from its first read.
        FeatureFlagsDebugDataProvider(app).setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, true)
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        val activity = controller.get()
        activity.addOnContextAvailableListener {
            // Reflection on the private field appLocalConfig: if FeatureFlagValueProviderImpl
            // renames it, getDeclaredField throws NoSuchFieldException.
            FeatureFlagValueProviderImpl::class.java.getDeclaredField("appLocalConfig").apply { isAccessible = true }
                .set(activity.featureFlagValueProvider, debugBuild)
        }
        // visible() attaches the window so views are laid out and the grid gets child views that
        // can be clicked.
        controller.create().start().postCreate(null).resume().visible()
        idle()

        val menu = activity.findViewById<ViewGroup>(com.zalravio.android.neutron.navigation.R.id.side_menu)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Browse" in texts(it) }.performClick()
        idle()
        // The !! fails here if Browse did not bring up the browse fragment within one idle.
        val view = fragment<TvEnhancedBrowseFragment>(activity.supportFragmentManager)!!.requireView()
        // Only the first two labels are compared, so further configured screens do not change the
        // result.
        assertEquals(listOf("Series", "Movies"), texts(view.findViewById<PaladinFilter>(R.id.filter_items)).take(2))
        val grid = view.findViewById<RecyclerView>(R.id.browse_items)
        // A lambda, so each call re-reads the grid's current children as they are bound.
        val card = { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { "Harbour Lights" in texts(it) } }
        awaitMain { card() != null }

        card()!!.performClick()
        // Waits for the view, not just the fragment, since the fragment is added before its view
        // exists.
        awaitMain { fragment<TvEnhancedDetailsFragment>(activity.supportFragmentManager)?.view != null }
        assertNotNull(fragment<TvEnhancedDetailsFragment>(activity.supportFragmentManager))
    }

    /**
     * reified lets callers write fragment<T>(...); the Class goes to the non-inline find, because
     * an inline function cannot call itself.
     */
    private inline fun <reified T : Fragment> fragment(fragments: FragmentManager): T? = find(fragments, T::class.java)

    private fun <T : Fragment> find(fragments: FragmentManager, type: Class<T>): T? =
        fragments.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /**
     * idleFor moves the looper clock on 100 ms, so posts delayed within that window also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun awaitMain(condition: () -> Boolean) {
        // Gives up after 10 seconds without failing; the assertion that follows reports it.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * Empty texts are dropped, so take and first see only visible labels.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Companion state, so one server serves every test, started before any activity is built.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            // The app reads its configuration from this URL, which carries the port chosen by
            // start(0).
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
