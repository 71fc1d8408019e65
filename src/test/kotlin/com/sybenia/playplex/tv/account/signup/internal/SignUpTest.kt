/*
 * Drives both TV sign-up screens under Robolectric against a BackendServer that is started once
 * for the class. Its base URL reaches the app through the playplex.configuration.url system
 * property. The older screen is driven through its view model: signUp fills the email and password
 * inputs, submits, and pumps the main looper until userSignUpState settles. The enhanced screen is
 * driven through its fragment's views, and its success is checked by signing in with a fresh
 * AuthSuite. The companion's init must run before any activity is built, and the property is
 * cleared after the class so later classes do not inherit this server.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.account.signup.ui.TvSignUpFragment
import com.ralleria.android.neutron.account.signup.ui.TvSignupActivity
import com.ralleria.android.neutron.account.signup.ui.navigation.TvSignupArgument
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The sign-up screen, through the app's DI, creating accounts at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Returns whatever state is current after at most ten seconds of polling, so a hung request
     * shows up as a failed cast in the caller instead of a hang. Every call uses the same
     * password, so only the email decides the outcome.
     */
    private fun signUp(email: String): OperationState<AuthCheckInfo, GenericError> {
        val intent = SignUpActivity.createIntent(RuntimeEnvironment.getApplication(), SignUpArgument(null))
        val activity = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
        // Fetches the activity-scoped SignUpViewModel, whose inputs are then written directly
        // instead of being typed into views.
        val viewModel = ViewModelProvider(activity)[SignUpViewModel::class.java]
        viewModel.inputViewModelController.emailInputViewModel.inputText.value = email
        viewModel.inputViewModelController.passwordInputViewModel.inputText.value = "new-Password1"
        viewModel.onSubmit()
        val deadline = System.currentTimeMillis() + 10_000
        // InProgress and any other non-final state keep the loop going; only Success, Error or the
        // deadline end it.
        while (viewModel.userSignUpState.value !is OperationState.Success && viewModel.userSignUpState.value !is OperationState.Error &&
            System.currentTimeMillis() < deadline
        ) {
            // Each idle runs the tasks already posted to the main looper, which is where the
            // sign-up result is delivered.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The non-null assertion fails here if the state was never set.
        return viewModel.userSignUpState.value!!
    }

    @Test
    fun aNewAccountSignsUpAndAnExistingAddressIsRefused() {
        val created = (signUp("new.viewer@example.test") as OperationState.Success).data
        // Signed in with the new account and its main profile, without a subscription yet.
        assertTrue(created is AuthCheckInfo.Unauthorized && created.isLoggedInWithRalleriaAccount)
        // The main profile id is expected to be built from the new account id with the suffix 1;
        // for example, account 42 gives profile-42-1.
        assertEquals("profile-${created.accountId}-1", created.profileId)

        // A second sign-up with an address the server already holds must return the specific
        // AccountAlreadyExistsError, compared by equality.
        assertEquals(OperationState.Error(SignUpError.AccountAlreadyExistsError), signUp("viewer@example.test"))
    }

    @Test
    fun theEnhancedFormCreatesTheAccountAtTheBackend() {
        val intent = TvSignupActivity.createIntent(RuntimeEnvironment.getApplication(), TvSignupArgument(null))
        val activity = Robolectric.buildActivity(TvSignupActivity::class.java, intent).setup().get()
        // single() fails unless the activity hosts exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as TvSignUpFragment
        fragment.binding.email.setText("enhanced.viewer@example.test")
        fragment.binding.password.setText("new-Password1")
        fragment.binding.submit.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits only while inProgress is true; the extra idle afterwards drains work posted as the
        // request finishes.
        while (fragment.viewModel.inProgress.value && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        // A separate AuthSuite signing in with the same credentials shows that the account exists
        // on the server, not just in the screen's state.
        assertEquals("enhanced.viewer@example.test", AuthSuite().signIn("enhanced.viewer@example.test", "new-Password1").blockingGet().email)
    }

    @Test
    fun theEnhancedFormShowsWhyItRefusesItsFields() {
        val intent = TvSignupActivity.createIntent(RuntimeEnvironment.getApplication(), TvSignupArgument(null))
        val activity = Robolectric.buildActivity(TvSignupActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as TvSignUpFragment
        // The error text starts hidden, so its later visibility comes from the refused submit.
        assertEquals(android.view.View.GONE, fragment.binding.errorText.visibility)
        fragment.binding.email.setText("not-an-address")
        fragment.binding.password.setText("new-Password1")
        fragment.binding.submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.VISIBLE, fragment.binding.errorText.visibility)
        // The shown message must equal the app's invalid-fields string resource.
        assertEquals(activity.getString(com.ralleria.android.neutron.grownups.tv.R.string.account_signup_error_invalid_fields), fragment.binding.errorText.text.toString())
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // start is given port 0, and the base URL it returns is joined with the config path;
            // setting the property in init puts it in place before any test builds an activity.
            System.setProperty("playplex.configuration.url", server.start(0) + "/api/v1/appconfig")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so the property does not carry over into other test classes in the same JVM.
            System.clearProperty("playplex.configuration.url")
        }
    }
}
