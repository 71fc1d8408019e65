package com.ralleria.android.neutron.grownups.dagger.internal.roadblock

import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockFlowController
import dagger.Module
import dagger.Provides

/** The phone build's roadblock wiring: the flow controller behind the roadblock's "get started". */
@Module
class RoadblockModule {
    @Provides
    fun provideAuthRoadblockFlowController(
        authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    ): AuthRoadblockFlowController = AuthRoadblockFlowControllerImpl(authRoadblockConfigValueProvider)
}
