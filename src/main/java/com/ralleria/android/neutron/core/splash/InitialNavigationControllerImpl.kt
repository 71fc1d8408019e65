package com.ralleria.android.neutron.core.splash

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import javax.inject.Inject

/**
 * The first screen after the splash: the start flow's controller picks the roadblock or the
 * content, and the activity's content navigation controller opens it (profiles, onboarding,
 * subscription, the deep link's target or the main screen).
 */
class InitialNavigationControllerImpl @Inject constructor(
    @WithActivity private val contentNavigationController: ContentNavigationController,
    private val authFlowNavigationController: AuthFlowNavigationAccountController,
) : InitialNavigationController {

    override fun handleInitializationFinished(initializationInfo: InitializationInfo) =
        authFlowNavigationController.navigate(initializationInfo, contentNavigationController)
}
