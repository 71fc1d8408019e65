/*
 * Drives screen changes in the MVPD sign-in activity, either by swapping fragments in the host
 * activity or by ending it with a result. The error and success screens first clear the fragment
 * back stack, so back cannot return to earlier steps. The activation screen is swapped in without
 * clearing the stack. The how-it-works case goes through the shared multi-type alert navigator
 * instead of a fragment swap.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import com.sybenia.shared.android.ktx.clearFragmentBackstack
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.playplex.tv.auth.mvpd.internal.AuthMvpdResultContract
import com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationFragment
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType
import com.ralleria.playplex.tv.auth.mvpd.internal.error.TVAlertErrorMessage
import com.ralleria.playplex.tv.auth.mvpd.internal.success.SuccessStepFragment
import com.quadafen.compat.getParcelableExtraCompat
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType
import javax.inject.Inject

class AuthMvpdFragmentNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val alertSpecFactory: AuthAlertSpecFactory,
    private val alertFragmentFactory: AlertFragmentFactory,
    private val alertNavigator: MultiTypeAlertNavigator<AuthAlertType>
) {
    /**
     * Builds an alert fragment from the error spec, then routes its menu click using the action
     * type stored in the activity intent.
     */
    fun showErrorScreen(errorMessage: TVAlertErrorMessage) {
        activity.clearFragmentBackstack()

        val fragment = alertFragmentFactory.create(
            alertSpecFactory.create(AuthAlertType.Error(errorMessage))
        )

        // The fragment is the lifecycle owner, so the callback is tied to its lifecycle. Every
        // menu click is handled the same way, because which item was clicked is not read.
        fragment.menuClick.observe(fragment) {
            val authMvpdActionType =
                fragment.activity?.intent?.getParcelableExtraCompat(
                    AuthMvpdResultContract.MVPD_ACTION_KEY,
                    AuthMvpdActionType::class.java
                )

            // Only AUTH_SETTING retries through the activation screen. A missing extra, a null
            // activity or any other type cancels the flow.
            if (authMvpdActionType == AuthMvpdActionType.AUTH_SETTING) {
                showActivationScreen()
            } else {
                cancelAuthFlow()
            }
        }

        activity.replaceFragment(fragment)
    }

    /**
     * Returns RESULT_CANCELED to the caller and closes the activity. finishWithSuccess does the
     * same with RESULT_OK.
     */
    fun cancelAuthFlow() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun finishWithSuccess() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun showHowItWorksScreen() {
        alertNavigator.showAlert(AuthAlertType.HowItWorks)
    }

    fun showActivationScreen() {
        activity.replaceFragment(ActivationFragment())
    }

    fun showSuccessScreen(providerLogoUrl: String) {
        activity.clearFragmentBackstack()
        activity.replaceFragment(SuccessStepFragment.newInstance(providerLogoUrl))
    }
}
