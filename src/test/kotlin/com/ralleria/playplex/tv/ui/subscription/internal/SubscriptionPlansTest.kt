/*
 * Checks the subscription plans, from the view model's cards to the drawn card views and the
 * single-plan layout. One BackendServer, started in the companion's init with its configuration
 * URL put in a system property, serves every test in the class, and @AfterClass stops it once. The
 * first test takes SubscriptionViewModel from the on-hold activity, attaches
 * PurchaseFlowController and records the navigation directions. The second builds
 * SubscriptionActivity and reads the cards from its data-bound layout, and the third lays out the
 * single-plan layout at a phone size. idleUntil pumps the main looper until each answer arrives.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import android.os.Looper
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.playplex.tv.ui.subscription.databinding.ActivitySubscriptionBinding
import com.ralleria.playplex.tv.ui.subscription.databinding.ActivitySubscriptionSingleBinding
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldActivity
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldArguments
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.PurchaseFlowController
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.SubscriptionNavDirection
import com.sybenia.playplex.tv.subscription.card.databinding.SubscriptionCardBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        // Attached before the click, so the purchase flow reacts to the view model's events raised
        // by onItemClick.
        PurchaseFlowController(activity).observe(viewModel)
        val directions = mutableListOf<SubscriptionNavDirection>()
        // observeForever observes without a lifecycle owner, so every direction is recorded in the
        // order it is emitted.
        viewModel.navigationEvent.observeForever { directions += it }

        idleUntil { viewModel.cards.value.isNotEmpty() }
        // Card order follows the plans' order: monthly first, then yearly.
        assertEquals(listOf("premium-monthly", "premium-yearly"), viewModel.cards.value.map { it.productId })

        // Index 0 together with its own card, so the click buys "premium-monthly".
        viewModel.onItemClick(0, viewModel.cards.value[0])
        idleUntil { directions.isNotEmpty() }
        // Requires exactly one direction, GenericErrorScreen; any extra or different direction
        // fails the equality.
        assertEquals(listOf<SubscriptionNavDirection>(SubscriptionNavDirection.GenericErrorScreen), directions)
    }

    @Test
    fun theRegularScreenDrawsOneCardPerPlan() {
        val app = RuntimeEnvironment.getApplication()
        val intent = SubscriptionActivity.createIntent(app, SubscriptionArguments(source = null, deeplinkData = null))
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        // android.R.id.content holds the layout the activity sets; its first child is that
        // layout's root.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        // The screen picks its layout once the feature flags are read, off the main thread.
        val cards = { root.getChildAt(0)?.let { DataBindingUtil.getBinding<ActivitySubscriptionBinding>(it)!!.types } }

        // cards() is null until the layout is set, and getBinding!! throws if that root is not
        // data-bound. The wait ends once the types container holds two children, one per plan.
        idleUntil { cards()?.childCount == 2 }
        // Each child has its own SubscriptionCardBinding; its title text is read in child order.
        val titles = (0 until 2).map {
            DataBindingUtil.getBinding<SubscriptionCardBinding>(cards()!!.getChildAt(it))!!.subscriptionTitle.text.toString()
        }
        assertEquals(listOf("Premium Monthly", "Premium Yearly"), titles)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-port-xhdpi")
    fun theSinglePlanScreenShowsItsTextsAndButtonsOnAPhone() {
        val app = RuntimeEnvironment.getApplication()
        val intent = SubscriptionActivity.createIntent(app, SubscriptionArguments(source = null, deeplinkData = null))
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        // The single-plan layout is inflated directly rather than chosen by the activity, so it is
        // checked whatever the feature flags say.
        val binding = ActivitySubscriptionSingleBinding.inflate(activity.layoutInflater)
        // The test sets both texts so the two TextViews have content to measure.
        binding.message.text = "Cancel at any time."
        binding.featuresDescription.text = "Every show, no ads."
        // Under the qualifiers, 360 by 740 dp at xhdpi (density 2.0), displayMetrics give 720 by
        // 1480 pixels.
        val (width, height) = app.resources.displayMetrics.run { widthPixels to heightPixels }
        // EXACTLY forces the root to fill the whole screen size before layout.
        binding.root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, width, height)

        // A zero width would mean the text views were squeezed out of the layout.
        assertTrue(binding.message.width > 0 && binding.featuresDescription.width > 0)
        // The "maybe later" button must end inside the screen's right edge and start at or below
        // the bottom of the free-week button, that is, stacked under it.
        assertTrue(binding.maybeLater.right <= width && binding.maybeLater.top >= binding.startYourFreeWeek.bottom)
    }

    /** Runs the main looper while the store's answers come back. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        // The condition is checked before pumping, so a condition that is already true returns at
        // once. After 5 seconds the method returns without failing, and the caller's assert
        // reports the failure.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Shared by all tests. The companion's init runs once, when the class is first initialised
         * and before any test runs.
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
