/*
 * Turns the introduction view model's navigation events into screen changes, observed through the
 * given lifecycle owner. Sign-in starts the MVPD auth flow in its settings mode. How-it-works goes
 * through the fragment navigator. Sign-out opens an alert whose chosen action is passed back to
 * the view model.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.navigation

import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionViewModel
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdActionType
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator
import javax.inject.Inject

class TveIntroductionNavigationController @Inject constructor(
    private val navigator: AuthMvpdFragmentNavigator,
    private val authMvpdNavigator: AuthMvpdNavigator,
    internal val alertNavigator: MultiTypeAlertNavigator<AuthAlertType>
) {

    /**
     * The when covers every direction of the sealed class, so any new direction must be handled
     * here as well. In the sign-out alert, the chosen action reaches the view model before the
     * alert is dismissed.
     */
    fun observe(viewModel: TveIntroductionViewModel, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.observeNonNull(
            viewModel.navigationEvent
        ) { direction ->
            when (direction) {
                TveIntroductionNavDirection.SignInScreen ->
                    authMvpdNavigator.showMvpdAuthFlow(AuthMvpdActionType.AUTH_SETTING)
                TveIntroductionNavDirection.HowItWorksScreen ->
                    navigator.showHowItWorksScreen()
                is TveIntroductionNavDirection.SignOutScreen -> alertNavigator.showAlert(
                    AuthAlertType.SignOut,
                    onOkAction = { action ->
                        viewModel.onSignOutAlertAction(action)
                        alertNavigator.dismissAlert()
                    }
                )
            }
        }
    }
}
