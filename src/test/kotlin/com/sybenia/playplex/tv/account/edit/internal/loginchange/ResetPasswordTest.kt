/*
 * Starts the reset activity, set to the password reset type, through the app's own DI; a system
 * property set when the companion loads points it at a local BackendServer. The helper enters an
 * address and submits it, then pumps the main looper until an alert fragment appears and returns
 * that alert's title text. The test compares the title with the success string for the catalogue's
 * account, and with the not-exist string for an unknown address.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertFragmentImpl
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The password reset screen, through the app's DI, asking the backend stand-in for the reset e-mail. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    private fun resetAlertTitle(email: String): String {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetActivity::class.java)
            .withArgument(ResetArguments(ResetType.PASSWORD, ReportingPageConfig("password_reset", "settings-screen")))
        // Each call builds a fresh activity, so the two addresses share no view model state.
        val activity = Robolectric.buildActivity(ResetActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[ResetViewModel::class.java]
        viewModel.emailInputViewModel.inputText.value = email
        viewModel.submit()
        val deadline = System.currentTimeMillis() + 10_000
        // The reset request answers off the main thread; idling the looper every 20 ms lets the
        // alert's transaction run, for up to ten seconds.
        while (activity.supportFragmentManager.fragments.none { it is TvAlertFragmentImpl } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val alert = activity.supportFragmentManager.fragments.single { it is TvAlertFragmentImpl }
        return alert.requireView().findViewById<TextView>(R.id.alert_title).text.toString()
    }

    @Test
    fun anAccountsAddressGetsTheResetMailAndAnUnknownOneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.tv_account_edit_reset_password_success_title), resetAlertTitle("viewer@example.test"))
        // The not-exist string holds a {br} marker, and the expected title has a line break in its
        // place.
        assertEquals(app.getString(R.string.tv_account_edit_reset_account_not_exist).replace("{br}", "\n"), resetAlertTitle("nobody@example.test"))
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            System.setProperty("playplex.configuration.url", server.start(0) + "/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
