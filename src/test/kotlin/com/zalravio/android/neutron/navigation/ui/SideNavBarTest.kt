package com.zalravio.android.neutron.navigation.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadafen.playplex.tv.hub.R
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.lang.reflect.Proxy

/**
 * The main screen through the real application with ENHANCED_NAVIGATION on (a debug build's
 * developer override, as the dev settings store it): it hosts the side bar, which lists the
 * flavor's screens that the stand-in's configuration has (the profile at its head, home, series, movies,
 * specials, and settings at its foot: the premium settings stay off with their flag).
 */
@RunWith(RobolectricTestRunner::class)
class SideNavBarTest {

    private val app = RuntimeEnvironment.getApplication()

    private val debugBuild = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppLocalConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "isDebug" -> true
            "getEnabledFeatureFlags" -> emptySet<FeatureFlag>()
            else -> null
        }
    } as AppLocalConfig

    @Test
    fun mainScreenHostsTheSideBarWithTheConfiguredScreens() {
        val menu = sideMenu()
        // The profile at the head: no name with no profile in use, and its subtitle (shown while it has the focus).
        assertEquals(listOf("Switch profile", "Home", "Search", "Browse", "Series", "Movies", "Specials", "Settings"), (0 until menu.childCount).flatMap { texts(menu.getChildAt(it)) }.filter { it.isNotBlank() })
    }

    /** Up from home reaches the profile at the head, laid out with no profile in use (its avatar shows no letter). */
    @Test
    fun upFromHomeFocusesTheProfileWithNoProfileInUse() {
        val menu = sideMenu()
        menu.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, menu.measuredWidth, 1080)
        val home = menu.getChildAt(1).apply { requestFocus() }
        home.focusSearch(View.FOCUS_UP)?.requestFocus(View.FOCUS_UP)
        assertTrue(menu.getChildAt(0).isFocused)
    }

    private fun sideMenu(): ViewGroup {
        val overrides = FeatureFlagsDebugDataProvider(app).apply { setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, true) }
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        val activity = controller.get()
        // Runs after the activity's injection, before its onCreate picks the navigation bar.
        activity.addOnContextAvailableListener { activity.featureFlagValueProvider = FeatureFlagValueProviderImpl(debugBuild, overrides) }
        // Not made visible: the home graph the side bar hosts lays out its rows, which wait for their card bindings.
        controller.create().start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idle()

        val sideBar = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SideNavBarFragment
        return sideBar.requireView().findViewById(com.zalravio.android.neutron.navigation.R.id.side_menu)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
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
