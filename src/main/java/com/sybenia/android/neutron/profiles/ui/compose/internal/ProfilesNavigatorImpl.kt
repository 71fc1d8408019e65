package com.sybenia.android.neutron.profiles.ui.compose.internal

import android.app.Activity
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import javax.inject.Inject

/**
 * Opens the profile picker, [ProfilesActivity]. After a pick the picker goes on to the main screen
 * itself, so [showProfiles]'s arguments are not passed on.
 */
internal class ProfilesNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : ProfilesNavigator {

    override fun showProfiles(
        deeplinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        continueToContent: Boolean,
    ) {
        activity.startActivity(Intent(activity, ProfilesActivity::class.java))
    }
}
