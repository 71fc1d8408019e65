/*
 * Maps policy pairs one to one into list item view models, keeping their order. An empty input
 * gives an empty list.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class LegalPolicyItemsFactory @Inject constructor() {

    fun create(policies: List<Pair<PolicyType, Policy>>): List<LegalPolicyItemViewModel> {
        return policies.map { policy ->
            LegalPolicyItemViewModel(policy)
        }
    }
}
