package com.quadafen.playplex.tv.ui.splash

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sybenia.playplex.tv.common.ui.TvButton
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.tv.error.internal.TvErrorActivity
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.quadafen.playplex.tv.modulesapi.error.TvError
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.BackendServer
import java.net.ServerSocket

/**
 * The launcher started while the backend is out of reach (the configuration address at a closed
 * port) shows the no-connection error screen; its Try Again, once the backend answers at that
 * address, starts the launcher again, which opens the main screen. A screen whose load gets a
 * server error shows what its own handler shows (home: the fatal error screen), and the app lives on.
 */
@RunWith(RobolectricTestRunner::class)
class NoBackendStartTest {

    private var server = BackendServer(BackendServer.loadCatalogue())

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun reset() {
        server.stop()
        RxAndroidPlugins.reset()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun noBackendShowsTheConnectionErrorAndTryAgainGoesOnToTheMainScreen() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, "http://127.0.0.1:$port/api/v1/appconfig")
        val splash = Robolectric.buildActivity(TvSplashActivity::class.java).setup()

        val error = awaitMain { shadowOf(splash.get()).nextStartedActivity }!!
        assertEquals(TvErrorActivity::class.java.name, error.component?.className)
        val errorScreen = Robolectric.buildActivity(TvErrorActivity::class.java, error).setup().get()
        assertEquals(TvError.ConnectionError, TvErrorActivity.getArgument(errorScreen).tvErrorType)

        server.start(port)
        networkUp()
        buttonsIn(errorScreen.window.decorView).single().performClick()
        val main = awaitMain { shadowOf(splash.get()).nextStartedActivity ?: shadowOf(errorScreen).nextStartedActivity }
        assertEquals(TvMainActivity::class.java.name, main?.component?.className)
    }

    @Test
    fun aServerErrorOnTheHomeScreensLoadShowsTheFatalErrorScreen() {
        val catalogue = BackendServer.loadCatalogue()
        catalogue.getAsJsonObject("appConfiguration").getAsJsonArray("screens")
            .map { it.asJsonObject }.single { it.get("id").asString == "home" }
            .addProperty("url", "{base}/status/500")
        server = BackendServer(catalogue).apply { start(0) }
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments())).setup().get()

        val error = awaitMain { shadowOf(main).nextStartedActivity }!!
        val errorScreen = Robolectric.buildActivity(TvErrorActivity::class.java, error).setup().get()
        assertEquals(TvError.FatalError, TvErrorActivity.getArgument(errorScreen).tvErrorType)
        assertEquals(false, main.isFinishing)
    }

    /** The TV's network reaches the internet, as the system tells the app. */
    private fun networkUp() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }

    private fun buttonsIn(view: View): List<TvButton> = when (view) {
        is TvButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttonsIn(view.getChildAt(it)) }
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
}
