package com.ralleria.playplex.tv.ui.subscription.internal

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.playplex.tv.ui.subscription.databinding.ActivitySubscriptionBinding
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldActivity
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldArguments
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.PurchaseFlowController
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.SubscriptionNavDirection
import com.sybenia.playplex.tv.subscription.card.databinding.SubscriptionCardBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The regular plan screen's view model, from the Hilt view-model map of a subscription screen of the
 * real application (the on-hold notice, whose argument names the page the sign-out reports): its
 * cards are the billing stand-in's plans, and buying one through the screen's purchase flow ends on
 * the error screen, as the stand-in takes no payment.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPlansTest {

    @Test
    fun theCardsAreTheStorePlansAndBuyingOneAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val intent = SubscriptionOnHoldActivity.createIntent(app, SubscriptionOnHoldArguments(deeplinkData = null))
        val activity = Robolectric.buildActivity(SubscriptionOnHoldActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
        PurchaseFlowController(activity).observe(viewModel)
        val directions = mutableListOf<SubscriptionNavDirection>()
        viewModel.navigationEvent.observeForever { directions += it }

        idleUntil { viewModel.cards.value.isNotEmpty() }
        assertEquals(listOf("premium-monthly", "premium-yearly"), viewModel.cards.value.map { it.productId })

        viewModel.onItemClick(0, viewModel.cards.value[0])
        idleUntil { directions.isNotEmpty() }
        assertEquals(listOf<SubscriptionNavDirection>(SubscriptionNavDirection.GenericErrorScreen), directions)
    }

    @Test
    fun theRegularScreenDrawsOneCardPerPlan() {
        val app = RuntimeEnvironment.getApplication()
        val intent = SubscriptionActivity.createIntent(app, SubscriptionArguments(source = null, deeplinkData = null))
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        // The screen picks its layout once the feature flags are read, off the main thread.
        val cards = { root.getChildAt(0)?.let { DataBindingUtil.getBinding<ActivitySubscriptionBinding>(it)!!.types } }

        idleUntil { cards()?.childCount == 2 }
        val titles = (0 until 2).map {
            DataBindingUtil.getBinding<SubscriptionCardBinding>(cards()!!.getChildAt(it))!!.subscriptionTitle.text.toString()
        }
        assertEquals(listOf("Premium Monthly", "Premium Yearly"), titles)
    }

    /** Runs the main looper while the store's answers come back. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
