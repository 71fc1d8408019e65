/*
 * Contract for fetching a policy of a given type, where the caller's caching strategy controls
 * whether it comes from the cache or the network.
 */
package com.sybenia.android.neutron.legal.repository

import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

interface CachedPolicyRepository {
    suspend fun getPolicy(policyType: PolicyType, strategy: CachingPolicyStrategy): Policy
}
