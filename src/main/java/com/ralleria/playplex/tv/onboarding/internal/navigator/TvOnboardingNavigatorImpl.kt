/*
 * Starts the onboarding activity from the injected activity and passes any deep link to it inside
 * the onboarding argument.
 */
package com.ralleria.playplex.tv.onboarding.internal.navigator

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.playplex.tv.onboarding.internal.OnboardingActivity
import com.ralleria.playplex.tv.onboarding.internal.OnboardingArgument
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import javax.inject.Inject

class TvOnboardingNavigatorImpl @Inject constructor(
    val activity: FragmentActivity,
) : TvOnboardingNavigator {
    override fun showOnboardingScreen(deeplinkData: DeeplinkData?) {
        // The launch flags start onboarding in a new task and clear the existing one, so the user
        // cannot go back to the screens that were open before.
        val onboardingIntent = OnboardingActivity.createIntent(
            activity,
            OnboardingArgument(deeplinkData = deeplinkData)
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        activity.startActivity(onboardingIntent)
    }
}
