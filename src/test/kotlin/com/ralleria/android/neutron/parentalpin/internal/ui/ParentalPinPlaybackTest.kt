package com.ralleria.android.neutron.parentalpin.internal.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.playplex.tv.player.internal.TvPlayerActivity
import com.sybenia.android.neutron.choose.subscription.ui.BindableCtvChooseSubscriptionViewModel
import com.sybenia.android.neutron.choose.subscription.ui.CTVChooseSubscriptionActivity
import com.sybenia.android.neutron.choose.subscription.ui.CTVChooseSubscriptionFragment
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionArguments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The parental PIN before playback, through the real application (the flavor has the PIN on):
 * leaving the plan screen for its deep-linked episode shows the PIN dialog on the activity; a wrong
 * PIN keeps the player shut, the PIN the app holds (1234) opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalPinPlaybackTest {

    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun aDeepLinkedEpisodePlaysOnlyAfterTheRightPin() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val episode = UniversalItem(mgid = "mgid:episode:1", entityType = EntityType.Episode)
        val arguments = ChooseSubscriptionArguments(DeeplinkData(deeplinkContentModel = episode))
        val activity = Robolectric.buildActivity(
            CTVChooseSubscriptionActivity::class.java,
            CTVChooseSubscriptionActivity.createIntent(app, arguments)
        ).setup().get()
        val plans = activity.supportFragmentManager.fragments.single() as CTVChooseSubscriptionFragment

        fun playWithPin(pin: String): ParentalPinDialogFragment {
            ViewModelProvider(plans)[BindableCtvChooseSubscriptionViewModel::class.java].successDialogViewModel.onPositiveButtonClicked()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("parentalPinDialogTag") as ParentalPinDialogFragment
            ViewModelProvider(dialog)[ParentalPinDialogViewModel::class.java].run {
                pinEntry.value = pin
                onSubmitButtonClicked()
            }
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }

        playWithPin("0000").dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        playWithPin("1234")
        assertEquals(TvPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertNull(activity.supportFragmentManager.findFragmentByTag("parentalPinDialogTag"))
    }
}
