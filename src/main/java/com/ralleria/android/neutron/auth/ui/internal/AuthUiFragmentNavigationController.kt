/*
 * Routes the end of an auth flow for one fragment: observe subscribes to the publisher's
 * directions under the fragment's lifecycle and maps each to a navigation. The step passed in
 * matters only after a sign-in; a failure always opens the failure screen.
 */
package com.ralleria.android.neutron.auth.ui.internal

import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.sybenia.shared.livedata.observe
import javax.inject.Inject

/**
 * Takes an auth screen on when one of its flows ends: a sign-in goes to the given
 * [PostAuthorisationStep], a failure to the failure screen; a cancelled one stays.
 */
internal class AuthUiFragmentNavigationController @Inject constructor(
    @WithFragment private val lifecycleOwner: LifecycleOwner,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    private val authUiFragmentNavigator: AuthUiFragmentNavigator,
    private val uiBackNavigator: UiBackNavigator,
) {
    fun observe(publisher: AuthNavEventPublisher, step: PostAuthorisationStep) {
        // Observed with the fragment's lifecycle owner, while going on to content uses the
        // activity's controller.
        lifecycleOwner.observe(publisher.navEvent) { direction ->
            when (direction) {
                is AuthNavDirection.ContentScreen -> when (step) {
                    // E.g. started with the default config, a sign-in leads to content with its
                    // SuccessfulSignIn passed along; GO_BACK instead goes back to the screen that
                    // opened the flow.
                    PostAuthorisationStep.GO_TO_CONTENT ->
                        contentNavigationController.navigateToContent(successfulSignIn = direction.successfulSignIn)
                    PostAuthorisationStep.GO_BACK -> uiBackNavigator.navigateBack()
                }
                is AuthNavDirection.AuthFailScreen -> authUiFragmentNavigator.showAuthFail(direction.failData)
                // Every direction and every step has a branch, so a new subclass or enum value
                // must be handled here before this compiles.
                AuthNavDirection.AuthCancelledScreen -> Unit
            }
        }
    }
}
