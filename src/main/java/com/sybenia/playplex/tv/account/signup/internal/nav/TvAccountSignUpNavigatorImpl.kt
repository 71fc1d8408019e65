/*
 * Opens the sign-up activity, either directly or behind the age gate when the roadblock config
 * enables it. The intent carries the deeplink data in a SignUpArgument and the reorder-to-front
 * flag. When the age gate is enabled, the intent goes to the age gate navigator with the
 * Onboarding source instead of being started here. The flag is read once at construction, so later
 * config changes are not seen by this instance.
 */
package com.sybenia.playplex.tv.account.signup.internal.nav

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.account.signup.internal.SignUpActivity
import com.sybenia.playplex.tv.account.signup.internal.SignUpArgument
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator
import javax.inject.Inject

internal class TvAccountSignUpNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val ageGateNavigator: TvAgeGateNavigator,
    authConfig: AuthConfig,
) : TvAccountSignUpNavigator {

    private val shouldShowAgeGate = authConfig.roadblockConfig.ageGateEnabled

    override fun showSignUp(deeplinkData: DeeplinkData?) {
        val signUpIntent = SignUpActivity.createIntent(activity, SignUpArgument(deeplinkData)).apply {
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SignUpActivity in the task forward
            // instead of stacking a second one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        // With the age gate on, this class never starts the activity itself; only the intent is
        // handed over.
        if (shouldShowAgeGate) {
            ageGateNavigator.showAgeGate(signUpIntent, SourceComponent.Onboarding)
        } else {
            activity.startActivity(signUpIntent)
        }
    }
}
