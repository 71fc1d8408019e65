/*
 * Chooses where to send the user for a given auth status. A user who is signed in but not
 * authorized goes to a subscription screen when the account flow is enabled. Otherwise that user
 * gets an authorization error screen, after the error is reported. A signed-out user goes to
 * onboarding or to the MVPD auth flow, chosen by the same flag. Authorized users cause no
 * navigation, and neither does any status that is neither signed in nor signed out.
 */
package com.ralleria.playplex.tv.player.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.playplex.tv.common.auth.AuthStatus
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedIn
import com.quadafen.playplex.tv.common.auth.AuthStatusSignedOut
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator
import com.quadafen.playplex.tv.modulesapi.error.TvError
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import com.quadafen.playplex.tv.reporting.reporter.ErrorReporter
import javax.inject.Inject

class AuthNavigationController @Inject constructor(
    private val onboardingNavigator: TvOnboardingNavigator,
    private val authMvpdNavigator: AuthMvpdNavigator,
    private val tvSubscriptionNavigator: TvSubscriptionNavigator,
    private val tvErrorNavigator: TvErrorNavigator,
    private val authConfig: AuthConfig,
    private val errorReporter: ErrorReporter
) {
    /**
     * The optional callback runs only on the authorization-error branch, after the error screen
     * has been requested.
     */
    fun handleAuthStatus(authStatus: AuthStatus, onAuthorizationError: (() -> Unit)? = null) {
        if (authStatus is AuthStatusSignedIn) {
            handleSignedInState(authStatus, onAuthorizationError)
        } else if (authStatus is AuthStatusSignedOut) {
            handleSignedOutState()
        }
    }

    private fun handleSignedInState(state: AuthStatusSignedIn, onAuthorizationError: (() -> Unit)?) {
        if (!state.isAuthorized) {
            if (authConfig.roadblockConfig.accountFlowEnabled) {
                // An on-hold subscription gets its own screen. Otherwise the age gate is shown
                // only when the roadblock config enables it.
                if (state.onHold) {
                    tvSubscriptionNavigator.showSubscriptionOnHold()
                } else {
                    tvSubscriptionNavigator.showSubscription(withAgeGate = authConfig.roadblockConfig.ageGateEnabled)
                }
            } else {
                // The error is reported before navigation. providerName may be null and is passed
                // through as the mvpd value.
                reportError(state.providerName)
                tvErrorNavigator.showError(TvError.AuthorizationError)
                onAuthorizationError?.invoke()
            }
        }
    }

    private fun reportError(providerName: String?) {
        errorReporter.reportError(
            sourceFragment = "player screen",
            description = "Authorization error",
            actionAttempted = "player screen",
            mvpd = providerName
        )
    }

    private fun handleSignedOutState() {
        if (authConfig.roadblockConfig.accountFlowEnabled) {
            onboardingNavigator.showOnboardingScreen()
        } else {
            authMvpdNavigator.showMvpdAuthFlow()
        }
    }
}
