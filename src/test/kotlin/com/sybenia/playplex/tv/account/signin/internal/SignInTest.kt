package com.sybenia.playplex.tv.account.signin.internal

import androidx.lifecycle.Lifecycle
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.quadafen.util.OperationResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
