/*
 * Opens the skippable roadblock as the TV onboarding screen by starting
 * SkippableRoadblockTvActivity, with the optional deep link wrapped in a
 * SkippableRoadblockArgument.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.skippableroadblock.commons.navigation.SkippableRoadblockArgument
import com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import javax.inject.Inject

internal class SkippableOnboardingNavigator @Inject constructor(
    val activity: FragmentActivity
) : TvOnboardingNavigator {
    override fun showOnboardingScreen(deeplinkData: DeeplinkData?) {
        // NEW_TASK together with CLEAR_TASK clears the existing task before the activity starts,
        // so the roadblock becomes the task's root and Back does not return to the activity that
        // launched it.
        activity.startActivity(
            SkippableRoadblockTvActivity.createIntent(activity, SkippableRoadblockArgument(deeplinkData))
                .addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
