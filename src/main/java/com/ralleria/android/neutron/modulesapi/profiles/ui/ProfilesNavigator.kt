package com.ralleria.android.neutron.modulesapi.profiles.ui

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

/**
 * Opens the profile picker. The deep link and sign-in are kept so navigation can go on to the
 * content once a profile is picked; [continueToContent] asks for that.
 */
interface ProfilesNavigator {
    fun showProfiles(
        deeplinkData: DeeplinkData? = null,
        successfulSignIn: SuccessfulSignIn? = null,
        continueToContent: Boolean = false,
    )
}
