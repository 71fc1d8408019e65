/*
 * Resolves one policy by passing its type and the cache strategy from CachePolicyConfig to the
 * cached repository, and returns the repository's result unchanged.
 */
package com.sybenia.android.neutron.legal.usecase

import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

internal class GetPolicyUseCaseImpl @Inject constructor(
    private val repository: CachedPolicyRepository,
    private val cachePolicyConfig: CachePolicyConfig
) : GetPolicyUseCase {

    /**
     * The strategy property is read anew on every call rather than captured once at construction.
     */
    override suspend fun execute(type: PolicyType): Policy =
        repository.getPolicy(type, cachePolicyConfig.getPolicyCacheStrategy)
}
