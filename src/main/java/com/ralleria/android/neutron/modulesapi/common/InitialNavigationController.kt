package com.ralleria.android.neutron.modulesapi.common

/**
 * Picks and opens the first screen after the splash (onboarding, profiles, subscription, the deep
 * link's target or the main screen) from the startup outcome.
 */
interface InitialNavigationController {
    fun handleInitializationFinished(initializationInfo: InitializationInfo)
}
