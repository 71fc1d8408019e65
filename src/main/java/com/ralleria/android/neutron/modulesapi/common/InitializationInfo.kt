package com.ralleria.android.neutron.modulesapi.common

/**
 * The outcome of the app's startup load, which decides the first screen after the splash.
 */
sealed class InitializationInfo {
    /** The deep link the app was launched with, if any. */
    abstract val deeplinkData: DeeplinkData?

    /** The app is being retired: the sunset roadblock comes before anything else. */
    abstract val showSunsetRoadBlock: Boolean

    data class Authorized(
        override val deeplinkData: DeeplinkData? = null,
        override val showSunsetRoadBlock: Boolean = false,
    ) : InitializationInfo()

    data class NotAuthorized(
        val authExpireState: AuthExpireState,
        override val deeplinkData: DeeplinkData? = null,
        override val showSunsetRoadBlock: Boolean = false,
    ) : InitializationInfo()
}
