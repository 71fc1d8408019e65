package com.ralleria.android.neutron.settings.premium.ui.internal.main

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quadafen.playplex.tv.hub.R
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.zalravio.android.neutron.navigation.SideNavBarViewModel
import com.zalravio.android.neutron.navigation.model.PremiumSettings
import com.zalravio.android.neutron.navigation.ui.SideNavBarFragment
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
 * The side bar (ENHANCED_NAVIGATION on, as a debug build's developer override) opens the premium
 * settings screen for its premium settings entry, which shows that nobody is signed in. The entry
 * is picked in the side bar's view model: the release build's flags list Settings in its place.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A dynamic proxy stands in for AppLocalConfig: isDebug answers true and
     * getEnabledFeatureFlags an empty set, so no flag is on from the build itself; every other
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
    fun theSideBarsPremiumSettingsEntryOpensPremiumSettings() {
        val overrides = FeatureFlagsDebugDataProvider(app).apply { setDebugValue(FeatureFlag.ENHANCED_NAVIGATION, true) }
        val controller = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
        val activity = controller.get()
        // The listener is registered before create() below, so the activity gets the overridden
        // provider when its context becomes available during onCreate, before it reads any flag.
        activity.addOnContextAvailableListener { activity.featureFlagValueProvider = FeatureFlagValueProviderImpl(debugBuild, overrides) }
        // The lifecycle is stepped by hand instead of setup(), because the listener above has to
        // be added after buildActivity and before create.
        controller.create().start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idle()

        val sideBar = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SideNavBarFragment
        ViewModelProvider(sideBar)[SideNavBarViewModel::class.java].onNavBarScreenSelected(PremiumSettings)
        val host = sideBar.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // A lambda, so each call looks up the primary fragment again; the safe cast gives null
        // while no fragment, or a different one, is primary.
        val settings = { host.childFragmentManager.primaryNavigationFragment as? PremiumSettingsFragment }
        // requireView would throw before the settings fragment exists and has created its view.
        awaitMain { settings()?.view != null }

        // The id comes from the premium settings module's R, not the hub's R imported above.
        val account = settings()!!.requireView()
            .findViewById<TextView>(com.ralleria.android.neutron.settings.premium.R.id.premium_settings_account)
        assertEquals("Not signed in", account.text.toString())
    }

    companion object {
        /**
         * The companion object is initialized when the class is first used, so the property below
         * is set before the first test builds the activity.
         */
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
