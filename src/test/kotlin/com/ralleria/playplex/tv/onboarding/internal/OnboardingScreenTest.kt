/*
 * Starts OnboardingActivity through its intent with no deeplink data, after replacing the Rx io
 * and main-thread schedulers with trampoline so loading finishes on the test thread. The button
 * views are looked up by IDs from the app's R, imported as AppR, and the expected sign-in text
 * comes from the onboarding module's R. The companion starts a BackendServer and sets the
 * configuration address property when the class loads, before the activity reads it, and stops the
 * server after all tests.
 */
package com.ralleria.playplex.tv.onboarding.internal

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.playplex.tv.onboarding.R
import com.ralleria.android.neutron.grownups.tv.R as AppR
import com.sybenia.playplex.tv.account.signin.internal.SignInActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The welcome screen started through the app's component, signed out: it shows its get-started
 * (sign-up) and sign-in buttons, and sign-in opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {

    @Before
    fun runCallsInLine() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun signedOutWelcomeShowsSignUpAndSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = OnboardingActivity.createIntent(app, OnboardingArgument(deeplinkData = null))
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        // Runs the work posted during setup so the views show the signed-out state.
        shadowOf(Looper.getMainLooper()).idle()

        val getStarted = activity.findViewById<TextView>(AppR.id.get_started)
        val signIn = activity.findViewById<TextView>(AppR.id.sign_in)
        assertEquals(View.VISIBLE, getStarted.visibility)
        assertEquals(app.getString(R.string.tv_onboarding_sign_in), signIn.text.toString())
        // The signed-in message is hidden while nobody is signed in.
        assertEquals(View.GONE, activity.findViewById<View>(AppR.id.signed_message).visibility)

        signIn.performClick()
        // Lets the click's posted work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity gives the intent of the next activity started from this one and
        // takes it off Robolectric's queue.
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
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
