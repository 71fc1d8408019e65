package com.ralleria.playplex.tv.account.settings.internal.managesubscription

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.ralleria.android.neutron.grownups.tv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The manage-subscription screen, started through the real application and its component, reads the
 * store's plans and the account's plan from the billing stand-in: nothing bought, so no plan rows and the
 * store's text; back ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {

    /**
     * Started when the test instance is created, so the server is already running before the test
     * body sets the property to its URL.
     */
    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        // Clears the property, so later tests do not reach a stopped server.
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun showsTheUnpaidPlanStateAndBackEndsTheScreen() {
        // Must be set before the activity is built on the next lines.
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ManageSubscriptionViewModel::class.java]
        // The checks below rely on the subscriptions state having been set.
        idleUntil { viewModel.getSubscriptionsState().value != null }

        assertEquals(false, viewModel.progressVisible.value)
        assertTrue(viewModel.getSubscriptions().value.orEmpty().isNotEmpty())
        assertEquals(null, viewModel.getCurrentSubscriptionDetails().value)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals(app.getString(R.string.tv_settings_manage_subscription_google_play_header), text(R.id.manage_subscription_header))
        assertEquals(app.getString(R.string.tv_settings_to_cancel_subscription), text(R.id.manage_subscription_info))
        // The view model holds the store's plans, yet the list adapter shows no rows.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.manage_subscription_list).adapter?.itemCount)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back, with no other screen to return to, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /** Runs the main looper while the store's and the backend's answers arrive on other threads. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        // Stops as soon as the condition holds, or after 5 seconds without failing; the final idle
        // runs anything posted after the last check.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
