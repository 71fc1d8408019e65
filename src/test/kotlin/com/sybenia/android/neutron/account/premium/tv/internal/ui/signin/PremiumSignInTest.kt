/*
 * Drives the premium sign-in and sign-up forms inside a real TvMainActivity under Robolectric,
 * against a BackendServer that the companion starts once for the whole class. Each test first
 * calls openActivationScreen. It builds the activity, locates its NavHostFragment, asks the
 * premium auth navigator to show sign-in, and waits for the activation code screen. The host,
 * navController and screen properties all read through that NavHostFragment, so they are usable
 * only after that call. Each test then fills a form, clicks, waits for the answer from the server,
 * and checks the error shown or the destination reached.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.quadafen.playplex.tv.hub.internal.TvMainActivity
import com.quadafen.playplex.tv.hub.internal.arguments.TvMainArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.grownups.tv.R
import com.ralleria.android.neutron.grownups.tv.awaitMain
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.sybenia.android.neutron.account.premium.tv.integrationapi.AccountPremiumTvFragmentModule
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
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
import stubs.server.BackendServer

/**
 * The premium sign-in through the real app: the activation code screen's sign-in button opens the
 * sign-in form, which refuses a wrong password with its reason and signs the catalogue's account
 * in with the right one, ending the flow back where it was opened; its register button opens the
 * sign-up form, which makes an account only with the terms accepted.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSignInTest {

    /** Other tests leave Rx's main thread scheduler on another looper; this one posts to this test's. */
    @Before
    fun postToThisMainLooper() = RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }

    /**
     * Resets the handler installed above after each test, so it does not carry into other test
     * classes run in the same JVM.
     */
    @After
    fun resetRx() = RxAndroidPlugins.reset()

    /**
     * Assigned only by openActivationScreen; reading navController or screen before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment
    private val navController get() = host.navController
    /**
     * The view of the current destination's fragment, which is null while a navigation has not
     * settled yet, hence the safe calls in the waits.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment?.view

    /** Opens the premium flow on the main screen, as a content wall does, and waits for the activation code screen. */
    private fun openActivationScreen() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(TvMainActivity::class.java, TvMainActivity.createIntent(app, TvMainArguments()))
            .setup().get()
        // The NavHostFragment may sit directly in the activity's manager or one level down inside
        // another fragment; firstNotNullOf throws if neither holds it.
        host = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?: main.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentById(R.id.nav_host_fragment) })
            as NavHostFragment
        // Opens the flow as the app would for a content wall, through the module's navigator bound
        // to this host's controller.
        AccountPremiumTvFragmentModule().providePremiumAuthNavigator(navController)
            .showSignIn(PremiumAuthTrigger.ContentWall("mgid:premium:1"))
        // Waits for the screen's button to exist, not just the destination, so the caller has a
        // view to click.
        awaitMain { screen?.findViewById<View>(R.id.ac_sign_in_button) != null }
    }

    @Test
    fun theActivationScreensSignInButtonSignsTheAccountIn() {
        openActivationScreen()
        screen!!.findViewById<View>(R.id.ac_sign_in_button).performClick()
        // Both conditions are needed: the destination id changes before the new fragment's view
        // exists, so waiting on the id alone could leave screen on the old view.
        awaitMain { navController.currentDestination?.id == R.id.premiumTvSignInFragment && screen?.findViewById<View>(R.id.sign_in_button) != null }
        // The same form view is reused for the retry below, because a failed sign-in must keep the
        // user on this screen.
        val form = screen!!
        form.findViewById<PaladinTextInput>(R.id.email_input).editText.setText("viewer@example.test")
        form.findViewById<PaladinTextInput>(R.id.password_input).editText.setText("wrong-password")
        form.findViewById<View>(R.id.sign_in_button).performClick()
        val error = form.findViewById<TextView>(R.id.error_message)
        // The error shows only after the server answers, so its visibility is polled rather than
        // read right after the click.
        awaitMain { error.visibility == View.VISIBLE }
        assertEquals("The e-mail or password is incorrect.", error.text.toString())
        assertEquals(R.id.premiumTvSignInFragment, navController.currentDestination?.id)

        // Same e-mail with the right password: the catalogue's account accepts it and navigation
        // returns to home_fragment.
        form.findViewById<PaladinTextInput>(R.id.password_input).editText.setText("Correct-horse1")
        form.findViewById<View>(R.id.sign_in_button).performClick()
        awaitMain { navController.currentDestination?.id == R.id.home_fragment }
        assertEquals(R.id.home_fragment, navController.currentDestination?.id)
    }

    @Test
    fun theRegisterButtonMakesAnAccountOnceTheTermsAreAccepted() {
        openActivationScreen()
        screen!!.findViewById<View>(R.id.ac_register_button).performClick()
        // Waits for the submit button as well as the destination id, for the same reason as in the
        // sign-in test.
        awaitMain { navController.currentDestination?.id == R.id.premiumTvSignUpFragment && screen?.findViewById<View>(R.id.submit_button) != null }
        val form = screen!!
        form.findViewById<PaladinTextInput>(R.id.first_name_input).editText.setText("New")
        form.findViewById<PaladinTextInput>(R.id.email_input).editText.setText("new-viewer@example.test")
        form.findViewById<PaladinTextInput>(R.id.password_input).editText.setText("a-new-password")
        // First submit leaves the terms checkbox unticked, which shows error_dialog and keeps the
        // sign-up destination.
        form.findViewById<View>(R.id.submit_button).performClick()
        awaitMain { form.findViewById<View>(R.id.error_dialog).visibility == View.VISIBLE }
        assertEquals(R.id.premiumTvSignUpFragment, navController.currentDestination?.id)

        // One click ticks the checkbox; submitting again creates the account and returns to home.
        form.findViewById<View>(R.id.terms_checkbox).performClick()
        form.findViewById<View>(R.id.submit_button).performClick()
        awaitMain { navController.currentDestination?.id == R.id.home_fragment }
        assertEquals(R.id.home_fragment, navController.currentDestination?.id)
    }

    companion object {
        /**
         * Companion state, so one server serves every test; its init runs when the class is first
         * used, before any activity is built.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // Port 0 lets the OS choose a free port, which configurationUrl then carries.
            server.start(0)
            // Set before TvMainActivity is built, so the app reads its configuration from this
            // server.
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
