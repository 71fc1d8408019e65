/*
 * Turns each SignUpNavDirection into a navigator call on SignUpNavigationController, and is itself
 * used as a plain function of the direction. Back and email both navigate up. Sign-in reads the
 * fragment's saved SignUpArgument to choose a flag. Legal documents open settings content, and
 * post-sign-up delivers an AccountSignInResult.
 */
package com.ralleria.android.neutron.account.internal.signup

import androidx.fragment.app.Fragment
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.neutron.account.internal.EntryAccountFragment
import com.ralleria.android.neutron.account.signup.SignUpNavDirection
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult

internal class SignUpNavigationEventsHandler(
    private val fragment: Fragment,
    private val controller: SignUpNavigationController,
    private val viewModel: SignUpViewModel
) : (SignUpNavDirection) -> Unit {
    override fun invoke(direction: SignUpNavDirection) {
        // Feeding the when's result to makeExhaustive makes it an expression, which Kotlin
        // requires to cover every direction, so a new direction subtype will not compile until it
        // is handled here.
        when (direction) {
            SignUpNavDirection.PreviousScreen, SignUpNavDirection.EmailScreen -> controller.accountNavigator.navigateUp()
            SignUpNavDirection.SignInScreen -> {
                // Reads the argument back from the fragment's saved-state bundle. The flag is true
                // only for SIGN_IN entry: entered from SIGN_IN gives true, and any other entry
                // gives false.
                fragment.fromSavedStateBundle<SignUpArgument>().let {
                    controller.accountFragmentNavigator.showSignIn(
                        it.entryAccountFragment == EntryAccountFragment.SIGN_IN
                    )
                }
            }
            is SignUpNavDirection.LegalDocumentScreen -> {
                controller.settingsNavigator.showLegalContent(direction.policyType)
            }
            is SignUpNavDirection.PostSignUpScreen -> {
                // isAuthorized from the direction is passed straight through as the result.
                controller.signInResultDeliverer.deliverSignInResult(AccountSignInResult(direction.isAuthorized))
            }
        }.makeExhaustive
    }
}
