package com.sybenia.playplex.tv.account.signin.internal

import androidx.lifecycle.Lifecycle
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.quadafen.util.OperationResult
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.AccountLockedSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInFailedSpecFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/** Sign-in with e-mail and password through the auth SDK stand-in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun theCatalogueAccountSignsInAndAWrongPasswordIsRefused() {
        val authSuite = AuthSuite()
        val signIn = UserSignInUseCase(authSuite)

        val wrong = signIn.execute("viewer@example.test", "wrong-horse").blockingGet()
        assertEquals(OperationResult.Error(SignInError.IncorrectCredentialsError), wrong)
        assertNull(authSuite.signedInAccount)

        val info = (signIn.execute("viewer@example.test", "Correct-horse1").blockingGet() as OperationResult.Success).data
        // Signed in, but no subscription yet: the account has no content access of its own.
        assertEquals(AuthCheckInfo.Unauthorized(accountId = "user-1", isLoggedInWithRalleriaAccount = true), info)
        assertEquals("user-1", authSuite.signedInAccount?.userId)
    }

    @Test
    fun theScreenStartsThroughTheAppsComponent() {
        // Its navigators (sign-up of either design, account edit, device list) come from the app's DI.
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !activity.isFinishing)
    }

    @Test
    fun aRefusedSignInsAlertsShowTheirTitleAsWritten() {
        // The failed and the locked alert read the title as plain text: a placeholder would show as written.
        val resources = RuntimeEnvironment.getApplication().resources
        val failed = SignInFailedSpecFactory(resources)
        val locked = AccountLockedSpecFactory(resources)
        listOf(failed.createAlertSpec().title, locked.createAlertSpec().title, failed.getFullError())
            .forEach { assertFalse(it.toString(), it.contains('{')) }
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        private val base = server.start(0).also {
            System.setProperty("playplex.configuration.url", "$it/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("playplex.configuration.url")
        }
    }
}
