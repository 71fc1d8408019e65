package com.quadafen.playplex.tv.policy.internal.navigator

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.policy.internal.TvPolicyActivity
import com.quadafen.playplex.tv.policy.internal.TvPolicyArguments
import javax.inject.Inject

/**
 * Opens policies from a fragment: third-party software goes to the licence menu, every other
 * policy to its own TvPolicyActivity, whether or not the fragment sits in a navigation host
 * ([optionalNavController] is null outside one).
 */
class TvPolicyFragmentNavigatorImpl @Inject constructor(
    private val fragment: Fragment,
    @Optional private val optionalNavController: NavController?,
    private val fossNavigator: FossNavigator,
) : TvPolicyNavigator {

    override fun showPolicy(policyType: PolicyType, policy: Policy?, policyScreenType: PolicyScreenType) {
        when (policyType) {
            PolicyType.THIRD_PARTY_SOFTWARE -> fossNavigator.showLicenseMenu()
            else -> fragment.startActivity(
                TvPolicyActivity.createIntent(
                    fragment.requireActivity(),
                    TvPolicyArguments(policyType = policyType, policy = policy, policyScreenType = policyScreenType)
                )
            )
        }
    }
}
