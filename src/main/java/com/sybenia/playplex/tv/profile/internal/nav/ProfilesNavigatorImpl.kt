package com.sybenia.playplex.tv.profile.internal.nav

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator
import javax.inject.Inject

/**
 * The profile picker of the TV app is the profile selector. It takes no deep link or sign-in:
 * after a pick it goes on to the main screen itself, so [showProfiles]'s arguments are not passed on.
 */
internal class ProfilesNavigatorImpl @Inject constructor(
    private val profileNavigator: ProfileNavigator,
) : ProfilesNavigator {

    override fun showProfiles(
        deeplinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        continueToContent: Boolean,
    ) {
        profileNavigator.showProfileSelector()
    }
}
