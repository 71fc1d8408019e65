/*
 * Opens the TV sign-up screen from the injected activity, passing any deep-link data inside a
 * TvSignupArgument whose other settings keep their defaults.
 */
package com.ralleria.android.neutron.account.signup.ui.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.ralleria.android.neutron.account.signup.ui.TvSignupActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

class TvAccountSignUpNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
) : TvAccountSignUpNavigator {

    /**
     * A null deeplinkData is passed through unchanged.
     */
    override fun showSignUp(deeplinkData: DeeplinkData?) {
        activity.startActivity(
            TvSignupActivity.createIntent(
                activity,
                TvSignupArgument(deeplinkData)
            ).apply {
                // If a TvSignupActivity already exists in the task, this brings it forward instead
                // of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        )
    }
}
