/*
 * Parcelable arguments for the policy screens; policy and screen type may be null, and a null
 * screen type gets the standard layout.
 */
package com.quadafen.playplex.tv.policy.internal

import android.os.Parcelable
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.modulesapi.policy.PolicyScreenType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TvPolicyArguments(
    val policyType: PolicyType,
    val policy: Policy?,
    val policyScreenType: PolicyScreenType?
) : Parcelable
