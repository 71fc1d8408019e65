/*
 * Declares a suspending lookup that takes policy types and returns pairs of each type with a
 * nullable policy.
 */
package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

interface GetAvailablePoliciesUseCase {
    suspend fun execute(policyTypes: List<PolicyType>): List<Pair<PolicyType, Policy?>>
}
