/*
 * Builds OnboardingViewModel with a real CurrentUserDetailsUseCase over one AuthSuite, a real
 * account event bus and quiet proxies for the rest, and records every navigation direction it
 * emits. In each test, onStart reads the auth state, then getStarted and updateAuthStatus each add
 * one direction. The pair of directions shows which branch ran. Before each test the main-thread
 * scheduler runs work in line; after each test the suite is signed out and the scheduler reset. A
 * BackendServer is started once for the class, and its configuration address is published through
 * a system property before any test runs.
 */
package com.ralleria.playplex.tv.onboarding.internal

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.playplex.tv.onboarding.R
import com.ralleria.playplex.tv.onboarding.internal.reporter.WelcomeReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.shared.core.arch.ApplicationLifecycle
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import stubs.server.BackendServer

/**
 * The welcome screen sends a signed-out viewer to sign-up and sign-in, and a signed-in one (as the auth SDK
 * stand-in tells after a sign-in at the backend stand-in) to the plans and to sign-out.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingRulesTest {

    /** An interface whose answers this test does not read: false, 0 or nothing. */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // A proxy may not return null where the return type is a primitive, so boolean and
                // int methods get false and 0.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    /**
     * The user details use case reads from this same suite, so a sign-in made through it in a test
     * is what the view model sees.
     */
    private val authSuite = AuthSuite()
    private val resources = RuntimeEnvironment.getApplication().resources
    private val directions = mutableListOf<OnboardingNavDirection>()

    private val onboarding = OnboardingViewModel(
        quiet(),
        resources,
        quiet(),
        WelcomeReporter(object : Tracker() {
            override fun report(report: Report) = Unit
        }, quiet()),
        CurrentUserDetailsUseCase(authSuite),
        PageViewViewModelProvider(quiet(), ApplicationLifecycle(), PageViewLifecycleDetector()),
        TvAccountFlowEventBusImpl(),
        object : RoadblockScreenDataProvider {
            // Gives no roadblock data.
            override fun get() = null
        },
        quiet(),
        quiet(),
        quiet()
    ).apply {
        // authText is observed only to keep it active, so its value can be read.
        navigationEvent.observeForever { directions += it }
        authText.observeForever { }
    }

    @Before
    fun answerOnTheTestThread() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun signOut() {
        authSuite.signOut()
        RxAndroidPlugins.reset()
    }

    @Test
    fun signedOutViewerGoesToSignUpAndSignIn() {
        onboarding.onStart()
        // A signed-out viewer is offered the sign-in text.
        assertEquals(resources.getString(R.string.tv_onboarding_sign_in), onboarding.authText.value)

        onboarding.getStarted()
        onboarding.updateAuthStatus()
        // Directions are recorded in call order: first getStarted's, then updateAuthStatus's.
        assertEquals(listOf(OnboardingNavDirection.SignUpScreen, OnboardingNavDirection.SignInScreen), directions)
    }

    @Test
    fun signedInViewerGoesToThePlansAndToSignOut() {
        // blockingGet waits for the sign-in to finish before onStart reads the current user.
        authSuite.signIn("viewer@example.test", "Correct-horse1").blockingGet()
        onboarding.onStart()
        assertEquals("viewer@example.test", onboarding.email.value)
        // Once signed in, the user's email is shown and the auth button offers sign-out.
        assertEquals(resources.getString(R.string.tv_onboarding_sign_out), onboarding.authText.value)

        onboarding.getStarted()
        onboarding.updateAuthStatus()
        assertEquals(listOf(OnboardingNavDirection.SubscriptionScreen, OnboardingNavDirection.SignOutScreen), directions)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server.start(0)
            System.setProperty("playplex.configuration.url", server.configurationUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }
}
