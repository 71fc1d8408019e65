/*
 * Looks up each requested policy type concurrently through the single-policy use case, keeps only
 * results other than Policy.NONE in request order, and always appends the locally built offline
 * entries.
 */
package com.sybenia.android.neutron.legal.usecase

import android.content.res.Resources
import com.sybenia.android.neutron.legal.R
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class GetAvailablePoliciesUseCaseImpl @Inject constructor(
    private val getPolicyUseCase: GetPolicyUseCase,
    resources: Resources
) : GetAvailablePoliciesUseCase {

    // Some of the legal links are always displayed no matter of online/offline status
    val offlinePolicies: List<Pair<PolicyType, Policy>> = listOf(
        PolicyType.THIRD_PARTY_SOFTWARE to Policy(
            title = resources.getString(R.string.settings_label_third_party_software)
        )
    )

    /**
     * An empty policyTypes list still returns the offline entries, and a failure in any lookup
     * cancels the others and propagates out of coroutineScope.
     */
    override suspend fun execute(policyTypes: List<PolicyType>): List<Pair<PolicyType, Policy>> =
        coroutineScope {
            policyTypes.map {
                // awaitAll keeps input order, so the results line up with policyTypes.
                async { it to getPolicyUseCase.execute(it) }
            }.awaitAll()
                .filterNot { it.second == Policy.NONE }
                .plus(offlinePolicies)
        }
}
