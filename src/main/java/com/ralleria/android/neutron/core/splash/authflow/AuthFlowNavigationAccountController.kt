package com.ralleria.android.neutron.core.splash.authflow

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController

/**
 * Takes the start flow on once the startup load has finished: to the sign-in roadblock
 * (onboarding) when the roadblock policy asks for it, else to the content.
 */
interface AuthFlowNavigationAccountController {
    fun navigate(initializationInfo: InitializationInfo, contentNavigationController: ContentNavigationController)
}

/** Never shows the roadblock: the start flow goes straight to the content. */
class NoRoadblockAuthFlowNavigationController @javax.inject.Inject constructor() : AuthFlowNavigationAccountController {
    override fun navigate(initializationInfo: InitializationInfo, contentNavigationController: ContentNavigationController) =
        contentNavigationController.navigateToContent(initializationInfo.deeplinkData)
}
