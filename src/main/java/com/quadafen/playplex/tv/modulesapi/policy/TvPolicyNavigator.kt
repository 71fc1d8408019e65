package com.quadafen.playplex.tv.modulesapi.policy

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

/** Opens a legal document; [policy] when it is already loaded. */
interface TvPolicyNavigator {
    fun showPolicy(
        policyType: PolicyType,
        policy: Policy? = null,
        policyScreenType: PolicyScreenType = PolicyScreenType.DEFAULT,
    )
}
