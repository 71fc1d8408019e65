/*
 * Two tests of ActivationViewModel. The first wires the real activation use cases to an AuthSuite
 * built with a base API address. It polls LiveData for the code, the page address and the code
 * description, then asks for a new code. The second swaps the use cases for fakes that report an
 * authorized provider and a succeeded sign-in, and checks the success navigation event. Before
 * each test the Rx io and main-thread schedulers are replaced with trampoline, which runs work at
 * once on the calling thread; after each test they are reset so these handlers do not leak into
 * other test classes.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.auth.usecase.providers.GetActivationDataUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.providers.ObserveActivationCodeUseCaseImpl
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetActivationDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.ObserveActivationCodeUseCase
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.ralleria.playplex.tv.auth.mvpd.internal.reporter.TveAuthenticatorReporter
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** The TV provider activation step shows a code from the auth SDK stand-in and the page to enter it at. */
@RunWith(RobolectricTestRunner::class)
class ActivationTest {

    /**
     * A JDK dynamic proxy implementing T whose every method returns null, used for dependencies
     * the tested path does not call. A method with a primitive return type would throw
     * NullPointerException when called on it, because a proxy cannot return null for a primitive.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Makes the LiveData active, then repeatedly idles the main looper and sleeps until the value
     * differs from `from` or 5 seconds pass. For example, awaitChange(null) waits for the first
     * value. A value that is still null at the deadline throws through `!!`; a non-null value
     * equal to `from` is returned as it is.
     */
    private fun <T> androidx.lifecycle.LiveData<T>.awaitChange(from: T?): T {
        observeForever { }
        val deadline = System.currentTimeMillis() + 5_000
        while (value == from && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            // The sleep gives work that runs off the main looper time to post its result before
            // the next idle.
            Thread.sleep(10)
        }
        return value!!
    }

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
    fun theActivationCodeAndItsPageShowAndANewCodeReplacesIt() {
        val reports = mutableListOf<Report>()
        val tracker = object : Tracker() {
            override fun report(report: Report) {
                reports += report
            }
        }
        val authSuite = AuthSuite("http://127.0.0.1:8790/api/v1")
        val viewModel = ActivationViewModel(
            TveAuthenticatorReporter(tracker, unused<NavIdParamUpdater>(), unused<NavigationClickedReporter>(), unused<EdenPageReportStore>()),
            unused<AuthCheckUseCase>(),
            GetActivationDataUseCaseImpl(authSuite),
            ObserveActivationCodeUseCaseImpl(authSuite),
            unused<DropContentAccessUseCase>(),
            AccessibilityProviderImpl(RuntimeEnvironment.getApplication())
        )
        // Keeps these LiveData active so their values can be read after the code arrives.
        viewModel.contentVisible.observeForever { }
        viewModel.loading.observeForever { }

        val code = viewModel.code.awaitChange(null)
        // The code must be six capital letters or digits; passing the code as the message shows it
        // if the match fails.
        assertTrue(code, code.matches(Regex("[A-Z0-9]{6}")))
        // The page address is expected to be the base address the suite was built with, plus
        // /activate.
        assertEquals("http://127.0.0.1:8790/api/v1/activate", viewModel.url.awaitChange(null))
        // replace("", " ") puts a space before each character and after the last one, so "AB12CD"
        // becomes " A B 1 2 C D ".
        assertEquals(code.replace("", " "), viewModel.codeDescription.awaitChange(null))
        assertEquals(true, viewModel.contentVisible.value)
        assertEquals(false, viewModel.loading.value)
        // At least one MvpdActivateReport must have reached the tracker.
        assertTrue(reports.any { it is MvpdActivateReport })

        viewModel.actionNewCode()
        // Waits until the code is no longer the old one, then checks that it really changed.
        assertNotEquals(code, viewModel.code.awaitChange(code))
    }

    @Test
    fun aProviderWithoutCobrandingStillLeadsToTheSuccessScreen() {
        val tracker = object : Tracker() {
            override fun report(report: Report) {}
        }
        val viewModel = ActivationViewModel(
            TveAuthenticatorReporter(tracker, unused<NavIdParamUpdater>(), unused<NavigationClickedReporter>(), unused<EdenPageReportStore>()),
            object : AuthCheckUseCase {
                // Reports an authorized user whose content access is the "cable-one" provider.
                override fun execute(forceRefresh: Boolean) =
                    Single.just<OperationResult<AuthCheckInfo, NetworkErrorModel>>(
                        OperationResult.Success(AuthCheckInfo.Authorized(ContentAccessMethod.Mvpd("cable-one")))
                    )
            },
            object : GetActivationDataUseCase {
                override fun execute() = Single.just<OperationResult<ActivationDataEntity, NetworkErrorModel>>(
                    OperationResult.Success(ActivationDataEntity("AB12CD", "http://127.0.0.1:8790/api/v1/activate"))
                )
            },
            object : ObserveActivationCodeUseCase {
                // Reports the sign-in as succeeded at once, so the view model can move on without
                // waiting for a later status.
                override fun execute(code: String) = Observable.just<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>(
                    OperationResult.Success(ActivationCodeStatusEntity(ActivationCodeStatusEntity.SignInStatus.SUCCEEDED))
                )
            },
            unused<DropContentAccessUseCase>(),
            AccessibilityProviderImpl(RuntimeEnvironment.getApplication())
        )
        val successLogos = mutableListOf<String>()
        // Collects every payload of the success navigation event, in order.
        viewModel.successNavigationEvent.observeForever { successLogos += it }
        viewModel.contentVisible.observeForever { }
        // A single idle lets the posted navigation run before the assertion.
        ShadowLooper.idleMainLooper()

        // The signed-in user moves on to the success screen, which shows no provider logo.
        assertEquals(listOf(""), successLogos)
    }
}
