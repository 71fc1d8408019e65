package com.ralleria.android.neutron.parentalpin.internal.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.ui.splash.TvSplashActivity
import com.ralleria.android.neutron.commons.deeplink.NeutronDeeplinkFactory
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvLocalConfig
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The parental PIN before playback, through the real application (the flavor has the PIN on): a
 * link to the stand-in's episode starts the launcher, whose playback navigator shows the PIN
 * dialog; a wrong PIN keeps the player shut, the PIN the app holds (1234) opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalPinPlaybackTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    @After
    fun reset() {
        RxAndroidPlugins.reset()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun anEpisodeLinkPlaysOnlyAfterTheRightPin() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())

        val wrong = openEpisodeLinkWithPin("0000")
        (wrong.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as ParentalPinDialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(wrong).nextStartedActivity)

        val right = openEpisodeLinkWithPin("1234")
        assertEquals(TvPlayerActivity::class.java.name, shadowOf(right).nextStartedActivity?.component?.className)
        assertNull(right.supportFragmentManager.findFragmentByTag(DIALOG_TAG))
    }

    /** Opens the episode's link as the OS does and enters [pin] in the dialog the launcher shows. */
    private fun openEpisodeLinkWithPin(pin: String): TvSplashActivity {
        val episode = UniversalItem(mgid = "mgid:stub:episode:harbour-lights-s1e2", entityType = EntityType.Episode)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(NeutronDeeplinkFactory(NeutronTvLocalConfig()).create(episode)))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val splash = Robolectric.buildActivity(TvSplashActivity::class.java, link).setup().get()
        val dialog = awaitMain { splash.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? ParentalPinDialogFragment }!!
        ViewModelProvider(dialog)[ParentalPinDialogViewModel::class.java].run {
            pinEntry.value = pin
            onSubmitButtonClicked()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /** Runs the main looper while the startup load is under way, until [found] gives something. */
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
        private const val DIALOG_TAG = "parentalPinDialogTag"
        private val server = BackendServer(BackendServer.loadCatalogue())
        init { server.start(0) }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
