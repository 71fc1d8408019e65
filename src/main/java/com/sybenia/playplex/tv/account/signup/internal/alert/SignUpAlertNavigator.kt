/*
 * Shows sign-up alerts through the injected alert navigator and routes each chosen menu item to a
 * close handler or a sign-in handler. Both handlers dismiss the alert first and report the choice
 * to the sign-up reporter last.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert

import com.sybenia.playplex.tv.account.signup.internal.reporting.TvAccountSignUpReporter
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import javax.inject.Inject

internal class SignUpAlertNavigator @Inject constructor(
    private val navIdParamUpdater: NavIdParamUpdater,
    @WithActivity private val signInNavigator: TvAccountSignInNavigator,
    private val alertNavigator: MultiTypeAlertNavigator<SignUpAlertType>,
    private val signUpReporter: TvAccountSignUpReporter
) {
    fun showAlert(type: SignUpAlertType) {
        // The click callback casts every action to AlertMenuAction, so each menu item in the specs
        // shown must carry one of its values, or the cast throws ClassCastException.
        alertNavigator.showAlert(type) { onMenuItemClicked(it as AlertMenuAction) }
    }

    private fun onMenuItemClicked(menuAction: AlertMenuAction) {
        when (menuAction) {
            AlertMenuAction.CLOSE_ALERT -> handleCloseAlert()
            AlertMenuAction.SIGN_IN -> handleSignInAction()
        }.makeExhaustive
    }

    private fun handleCloseAlert() {
        alertNavigator.dismissAlert()
        signUpReporter.onCloseAlertDialog()
    }

    /**
     * Order: dismiss the alert, open sign-in, set the nav id, then report the sign-in choice.
     */
    private fun handleSignInAction() {
        alertNavigator.dismissAlert()
        signInNavigator.showSignIn()
        navIdParamUpdater.setNavId("Create Account Screen:Sign In Button")
        signUpReporter.onSignInAlertDialog()
    }
}
