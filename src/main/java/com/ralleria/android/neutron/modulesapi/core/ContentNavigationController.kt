package com.ralleria.android.neutron.modulesapi.core

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/**
 * Takes the user on from the start flow (splash, sign-in, onboarding, profiles, subscription) to
 * the content: the deep link's target or the home screen.
 */
interface ContentNavigationController {

    /** The deep link the hosting activity was launched with, if any. */
    val initialDeepLinkData: DeeplinkData?

    /**
     * Opens the deep link's content, or home when there is none. [fromProfiles] is true when the
     * profile picker was already passed; [clearStack] drops the screens below.
     */
    fun navigateToContent(
        deepLinkData: DeeplinkData? = initialDeepLinkData,
        successfulSignIn: SuccessfulSignIn? = null,
        fromProfiles: Boolean = false,
        clearStack: Boolean = true,
    )

    fun navigateToRoadblock(
        deeplinkData: DeeplinkData? = initialDeepLinkData,
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
    )

    fun navigateToAccountConnect(deepLinkData: DeeplinkData? = initialDeepLinkData)

    fun navigateToPicker(
        deepLinkData: DeeplinkData? = initialDeepLinkData,
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
    )
}
