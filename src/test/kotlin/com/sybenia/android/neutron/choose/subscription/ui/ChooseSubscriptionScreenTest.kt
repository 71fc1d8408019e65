/*
 * Starts CTVChooseSubscriptionActivity against a BackendServer created for each test instance. It
 * checks the titles of the two plan buttons, then checks that clicking a plan fills the purchase
 * error dialog config with the purchase error message. The test sets the configuration URL
 * property itself, and stopServer clears it again with the server. idleUntil alternates draining
 * the main looper with short sleeps, because results arrive from other threads.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The enhanced plan screen, started through the real application and its component, lists the plans of
 * the billing stand-in's store; buying one ends in the purchase error, as the stand-in takes no payment.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseSubscriptionScreenTest {

    /**
     * JUnit makes a new instance per test, so each test starts its own server on a free port.
     */
    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps later tests from reading the URL of this stopped server.
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun listsTheStorePlansAndBuyingAnswersUnpaid() {
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            CTVChooseSubscriptionActivity::class.java,
            CTVChooseSubscriptionActivity.createIntent(app, ChooseSubscriptionArguments(deeplinkData = null))
        ).setup().get()
        // single() fails unless the activity holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as CTVChooseSubscriptionFragment
        // With the fragment as owner, ViewModelProvider returns the instance already stored for
        // that owner and class.
        val viewModel = ViewModelProvider(fragment)[BindableCtvChooseSubscriptionViewModel::class.java]
        idleUntil { viewModel.items.value.orEmpty().isNotEmpty() }

        val root = fragment.requireView()
        fun title(id: Int) = root.findViewById<ChooseSubscriptionButtonView>(id).findViewById<TextView>(R.id.subscription_title).text.toString()
        assertEquals("$4.99/month", title(R.id.button1))
        assertEquals("$49.99/year", title(R.id.button2))

        // A no-op observer keeps the LiveData active while the test reads its value.
        viewModel.purchaseErrorDialogUiConfig.observeForever { }
        root.findViewById<ChooseSubscriptionButtonView>(R.id.button1).performClick()
        // A non-null title marks that the error config has been filled in.
        idleUntil { viewModel.purchaseErrorDialogUiConfig.value?.title != null }
        assertEquals(
            app.getString(R.string.choose_subscription_purchase_error_message),
            viewModel.purchaseErrorDialogUiConfig.value?.message?.get(app.resources).toString()
        )
        assertNotNull(viewModel.legalText.value)
    }

    /** Runs the main looper while the store's answers arrive on other threads. */
    private fun idleUntil(condition: () -> Boolean) {
        // Caps the wait at 5 seconds; the loop then ends even if the condition is still false, and
        // the asserts report it.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs anything posted by the final change, and runs even when the condition
        // held on entry.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
