/*
 * Declares a suspending lookup that returns one non-null policy for a given policy type.
 */
package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

interface GetPolicyUseCase {
    suspend fun execute(type: PolicyType): Policy
}
