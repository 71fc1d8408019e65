/*
 * Declares one binding installed in Hilt's SingletonComponent, so the application-level graph can
 * supply FeatureFlagValueProvider.
 */
package com.ralleria.android.neutron.commons.dagger.module

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * App-wide bindings of commons.
 */
@Module
@InstallIn(SingletonComponent::class)
interface SingletonModule {

    @Binds
    fun bindFeatureFlagValueProvider(impl: FeatureFlagValueProviderImpl): FeatureFlagValueProvider
}
