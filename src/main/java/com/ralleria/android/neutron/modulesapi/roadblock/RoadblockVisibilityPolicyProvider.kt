package com.ralleria.android.neutron.modulesapi.roadblock

import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy

/**
 * Gives the policy that decides when the sign-in roadblock is shown at start.
 */
interface RoadblockVisibilityPolicyProvider {
    val policy: RoadblockVisibilityPolicy
}
