package com.ralleria.android.neutron.core.splash

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import dagger.Lazy
import javax.inject.Inject

/**
 * The first screen after the splash: the start flow's controller picks the roadblock or the
 * content, and the activity's content navigation controller opens it (profiles, onboarding,
 * subscription, the deep link's target or the main screen). The start flow's controller reads the
 * configuration when built, so it is built once the startup load has it, not when the splash is injected.
 */
class InitialNavigationControllerImpl @Inject constructor(
    @WithActivity private val contentNavigationController: ContentNavigationController,
    private val authFlowNavigationController: Lazy<AuthFlowNavigationAccountController>,
) : InitialNavigationController {

    override fun handleInitializationFinished(initializationInfo: InitializationInfo) =
        authFlowNavigationController.get().navigate(initializationInfo, contentNavigationController)
}
