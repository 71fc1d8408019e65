package com.quadafen.playplex.tv.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.TopNavHostFragment
import com.ralleria.android.neutron.commons.deeplink.NeutronDeeplinkFactory
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvLocalConfig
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
 * A deep link into the app, as the OS opens it: the link the app's own factory makes for the
 * backend stand-in's series resolves to the launcher, which loads the linked item and opens the
 * main screen with that series' details on top; a link to an item the backend lacks opens home.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun reset() {
        RxAndroidPlugins.reset()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun aSeriesLinkStartsTheLauncherAndLandsOnTheSeriesDetails() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val link = linkTo(UniversalItem(mgid = "mgid:stub:series:harbour-lights", entityType = EntityType.Series))
        assertEquals(TvSplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        val splash = Robolectric.buildActivity(TvSplashActivity::class.java, link).setup().get()
        val next = awaitMain { shadowOf(splash).nextStartedActivity }!!
        assertEquals(TvMainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(TvMainActivity::class.java, next).setup().get()
        val host = awaitMain { navHost(main.supportFragmentManager) }!!
        val details = awaitMain {
            host.childFragmentManager.primaryNavigationFragment?.view?.takeIf { "Fog Warning" in texts(it) }
        }
        assertEquals(R.id.container_detail_fragment, host.navController.currentDestination?.id)
        assertEquals("Harbour Lights", texts(details!!).first())
    }

    @Test
    fun aLinkToAnItemTheBackendLacksOpensHome() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val link = linkTo(UniversalItem(mgid = "mgid:stub:series:no-such-series", entityType = EntityType.Series))

        val splash = Robolectric.buildActivity(TvSplashActivity::class.java, link).setup().get()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, awaitMain { shadowOf(splash).nextStartedActivity }).setup().get()
        val shown = awaitMain { navHost(main.supportFragmentManager)?.navController?.currentDestination?.id }
        assertEquals(R.id.home_fragment, shown)
    }

    /** The link the app's own factory makes for [item], opened as the OS opens it. */
    private fun linkTo(item: UniversalItem) =
        Intent(Intent.ACTION_VIEW, Uri.parse(NeutronDeeplinkFactory(NeutronTvLocalConfig()).create(item)))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().packageName)

    private fun navHost(fragments: FragmentManager): TopNavHostFragment? =
        fragments.fragments.firstNotNullOfOrNull { it as? TopNavHostFragment ?: navHost(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper while loads are under way, until [found] gives something. */
    private fun <T> awaitMain(found: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        init { server.start(0) }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
