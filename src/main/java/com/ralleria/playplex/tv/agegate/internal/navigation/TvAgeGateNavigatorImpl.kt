/*
 * Opens the age gate as a separate activity, handing it the success intent and source as
 * AgeGateArguments.
 */
package com.ralleria.playplex.tv.agegate.internal.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.playplex.tv.agegate.internal.AgeGateActivity
import com.ralleria.playplex.tv.agegate.internal.AgeGateArguments
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator
import javax.inject.Inject

class TvAgeGateNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
) : TvAgeGateNavigator {

    override fun showAgeGate(successIntent: Intent?, sourceComponent: SourceComponent) {
        // TvAgeGateInternalNavigator later reads these arguments back from the new activity's
        // saved state.
        activity.startActivity(
            AgeGateActivity.createIntent(
                activity,
                AgeGateArguments(
                    successIntent,
                    sourceComponent
                )
            )
        )
    }
}
