/*
 * Routes TV policy requests to a screen. Third-party-software requests open the FossNavigator
 * license menu, and every other policy type starts TvPolicyActivity with a TvPolicyArguments built
 * from the request. The screen type in those arguments can come from the activity's saved state
 * instead of from the caller.
 */
package com.quadafen.playplex.tv.policy.internal.navigator

import android.app.Activity
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import javax.inject.Inject

class TvPolicyNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val fossNavigator: FossNavigator,
) : TvPolicyNavigator {

    override fun showPolicy(
        policyType: PolicyType,
        policy: Policy?,
        policyScreenType: PolicyScreenType,
    ) {
        when (policyType) {
            // The policy and screen type arguments are not used on this branch; only the license
            // menu is shown.
            PolicyType.THIRD_PARTY_SOFTWARE -> fossNavigator.showLicenseMenu()
            else -> {
                // A screen type restored from saved state takes precedence over the requested one
                val screenType =
                    activity.fromSavedStateBundle() as? PolicyScreenType ?: policyScreenType
                // If saved state holds no PolicyScreenType, the safe cast yields null and the
                // caller's type is used; the nullable policy is passed on as given.
                activity.startActivity(
                    TvPolicyActivity.createIntent(
                        activity,
                        TvPolicyArguments(
                            policyType = policyType,
                            policy = policy,
                            policyScreenType = screenType,
                        )
                    )
                )
            }
        }
    }
}
