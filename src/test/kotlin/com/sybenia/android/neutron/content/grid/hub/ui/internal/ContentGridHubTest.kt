/*
 * Opens TvMainActivity against a class-wide BackendServer, with ENHANCED_NAVIGATION set as a debug
 * override and a proxied AppLocalConfig that reports a debug build. It clicks the side menu entry
 * whose text contains Series and polls until the content grid has items. It then binds each
 * adapter position into a new view holder to read the item titles in order. texts gathers every
 * TextView's text in a view tree, so a menu entry is found by its label.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.sybenia.android.neutron.content.grid.hub.ui.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.lang.reflect.Proxy

/**
 * The side bar's Series entry opens the content grid hub through the real application, which
 * shows the series screen of the backend stand-in: its row's title and items, in feed order.
 */
@RunWith(RobolectricTestRunner::class)
class ContentGridHubTest {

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

    @Test
    fun seriesEntryShowsTheSeriesScreensItems() {
        // This override is handed to FeatureFlagValueProviderImpl below, together with the debug
        // config.
        val overrides = FeatureFlagsDebugDataProvider(app).apply { setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, true) }
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        val activity = controller.get()
        // Runs at the start of onCreate, so the activity's flag provider is replaced before its
        // screens are created.
        activity.addOnContextAvailableListener { activity.featureFlagValueProvider = FeatureFlagValueProviderImpl(debugBuild, overrides) }
        // The lifecycle is driven step by step because the listener had to be added between
        // building the activity and creating it.
        controller.create().start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idle()

        val menu = activity.findViewById<ViewGroup>(com.zalravio.android.neutron.navigation.R.id.side_menu)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Series" in texts(it) }.performClick()

        val grid = awaitGrid(activity)
        val adapter = grid.adapter!!
        // The activity is never made visible, so the grid may have no laid-out children; each
        // position is bound into a new holder instead.
        val titles = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(grid, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder.itemView as TextView).text.toString()
        }
        assertEquals("All Series", activity.findViewById<TextView>(R.id.page_title).text.toString())
        assertEquals(listOf("Harbour Lights", "Kitchen Rivals", "Star Survey"), titles)
    }

    /** The items come from the stand-in on a background thread; their answer is posted to the main looper. */
    private fun awaitGrid(activity: TvMainActivity): VerticalGridView {
        // Up to 200 rounds of 50 ms, about 10 seconds, before failing with the error below.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val grid = activity.findViewById<VerticalGridView?>(R.id.content_grid_hub_items)
            // With no grid or adapter yet, the count is taken as 0 and polling continues.
            if (grid?.adapter?.itemCount ?: 0 > 0) return grid!!
            Thread.sleep(50)
        }
        error("the content grid hub showed no items")
    }

    /**
     * Depth-first in child order; empty texts are kept here.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Companion state, so one server serves every test, started before any activity is built.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // Port 0 picks a free port, and the property points the app's configuration at it.
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
