/*
 * Dagger module that binds the PlayabilityProvider interface to PlayabilityProviderImpl.
 */
package com.ralleria.android.neutron.grownups.contentblocks.integrationapi

import com.ralleria.android.neutron.grownups.contentblocks.internal.PlayabilityProviderImpl
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import dagger.Module
import dagger.Provides

@Module
class GrownupsContentBlocksModule {

    /**
     * The method is unscoped, so each injection gets a new instance built from the injected
     * auth-check repository and parental PIN config.
     */
    @Provides
    fun providePlayabilityProvider(
        authCheckInfoRepository: AuthCheckInfoRepository,
        parentalPinConfig: ParentalPinConfig
    ): PlayabilityProvider =
        PlayabilityProviderImpl(
            authCheckInfoRepository = authCheckInfoRepository,
            parentalPinConfig = parentalPinConfig
        )
}
