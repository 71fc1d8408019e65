package com.ralleria.android.neutron.commons.dagger.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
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

    /** The plain Context the app's classes take is the application. */
    @Binds
    fun bindContext(application: Application): Context

    companion object {
        /** The application's resources. */
        @Provides
        fun provideResources(context: Context): Resources = context.resources
    }
}
