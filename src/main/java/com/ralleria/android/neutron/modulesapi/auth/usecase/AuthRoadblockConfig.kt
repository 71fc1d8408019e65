package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy

/**
 * How the flavor's sign-in roadblock (onboarding) behaves.
 */
interface AuthRoadblockConfig {
    val accountFlowEnabled: Boolean
    val ageGateEnabled: Boolean
    val brandLogoVisible: Boolean

    /** Applies when the app configuration names no policy. */
    val defaultPolicy: RoadblockVisibilityPolicy
}
