package com.ralleria.android.neutron.commons.featureflags

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the app-wide [FeatureFlagValueProvider].
 */
@Module
@InstallIn(SingletonComponent::class)
interface FeatureFlagsModule {

    @Binds
    fun bindFeatureFlagValueProvider(impl: FeatureFlagValueProviderImpl): FeatureFlagValueProvider
}
