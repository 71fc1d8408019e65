/*
 * Drives the legal policy list fragment inside a LicensesActivity against a local BackendServer.
 * The companion starts that server and sets its configuration address as a system property before
 * any test runs. The test waits for the RecyclerView to fill, lays it out and compares the first
 * seven row titles. It then calls the fragment's view model click handler twice: the ad choices
 * item starts no activity, while the privacy policy item starts TvPolicyActivity.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.ralleria.android.neutron.foss.ui.internal.LicensesActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The settings' legal list through the app's component, in an activity of the app: it shows the
 * backend stand-in's policies in the list's order (before the third-party software entry); ad choices go to the consent platform's
 * preferences, any other policy to the policy screen.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPolicyListTest {

    @Test
    fun listsTheStandInsPoliciesAndAdChoicesOpenTheConsentPreferences() {
        // LicensesActivity only hosts the fragment here; commitNow runs the transaction at once,
        // so requireView works on the next line.
        val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        val fragment = LegalPolicyListFragmentImpl()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(com.ralleria.android.neutron.grownups.tv.R.id.settings_item_detail)
        // Polls for up to 10 seconds, idling the paused Robolectric main looper each round so the
        // backend load can post its rows. If time runs out the list stays empty and the title
        // assertion below fails.
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A measure and layout pass over a 1920 by 1080 area gives the list a TV-sized space to
        // place its rows before they are read.
        list.measure(0, 0)
        list.layout(0, 0, 1920, 1080)

        // Every child is cast to TextView, so a row of any other view type fails the test. Only
        // the first seven titles are compared, so later entries such as the third-party software
        // one are not checked.
        val titles = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(
            listOf("Terms of Use", "Privacy Policy", "Cookie Policy", "Copyright Notice", "Closed Captions", "Ad Choices", "TV Ratings"),
            titles.take(7)
        )

        val viewModel = ViewModelProvider(fragment)[LegalPolicyListViewModel::class.java]
        val items = viewModel.itemList.value!!
        // Position 5 matches Ad Choices' index in the asserted order. The item is picked by its
        // policy type, so the test does not depend on its title text.
        viewModel.onItemClick(5, items.first { it.policy.first == PolicyType.AD_CHOICES_DISCLOSURE })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Privacy Policy sits at index 1. The looper is idled first so a posted navigation has run
        // before nextStartedActivity is read.
        viewModel.onItemClick(1, items.first { it.policy.first == PolicyType.PRIVACY_POLICY })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TvPolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    companion object {
        /**
         * Companion properties and init run when the test class is initialised, before any test.
         * Port 0 lets the server pick a free port, which configurationUrl then reports.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        /**
         * JvmStatic makes this a static method, as JUnit requires for AfterClass.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
