/*
 * Supplies the roadblock visibility policy. It prefers the current app configuration's value and
 * falls back to the auth configuration's default when that value is null.
 */
package com.quadafen.playplex.tv.ui.splash.onboarding

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import javax.inject.Inject

class OnboardingPolicyProviderImpl @Inject constructor(
        private val appConfiguration: ReferenceHolder<AppConfiguration>,
        private val authConfig: AuthConfig
) : RoadblockVisibilityPolicyProvider {

    override val policy: RoadblockVisibilityPolicy
        get() = appConfiguration.get().roadblockVisibilityPolicy
                ?: authConfig.roadblockConfig.defaultPolicy
}
