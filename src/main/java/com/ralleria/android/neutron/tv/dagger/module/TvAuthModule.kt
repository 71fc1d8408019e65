/*
 * Serves AuthStatusProviderImpl wherever AuthStatusProvider is injected; being public, this module
 * can be included from outside its Kotlin module.
 */
package com.ralleria.android.neutron.tv.dagger.module

import com.quadafen.playplex.tv.common.auth.AuthStatusProvider
import com.quadafen.playplex.tv.common.auth.AuthStatusProviderImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TvAuthModule {

    @Binds
    abstract fun provideAuthStatusProvider(
        providerStatus: AuthStatusProviderImpl
    ): AuthStatusProvider

}
