package com.ralleria.android.neutron.auth.usecase.dagger

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.providers.GetAllMvpdsDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.roadblock.RoadblockScreenDataProviderImpl
import com.ralleria.android.neutron.auth.usecase.type.AuthTypeUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.quadafen.playplex.domain.config.AccessTokenRepository
import dagger.Binds
import dagger.Module

/**
 * The app-wide auth state: the latest auth check and its access token, kept in one place; the onboarding
 * roadblock's data from the configuration; every TV provider, for the provider search.
 */
@Module
abstract class AuthUseCaseSingletonModule {

    @Binds
    abstract fun bindAuthCheckInfoRepository(impl: AuthCheckInfoRepositoryImpl): AuthCheckInfoRepository

    @Binds
    abstract fun bindAccessTokenRepository(impl: AuthCheckInfoRepositoryImpl): AccessTokenRepository

    @Binds
    abstract fun bindRoadblockScreenDataProvider(impl: RoadblockScreenDataProviderImpl): RoadblockScreenDataProvider

    @Binds
    abstract fun bindAuthTypeUseCase(impl: AuthTypeUseCaseImpl): AuthTypeUseCase

    @Binds
    abstract fun bindGetAllMvpdsDetailsUseCase(impl: GetAllMvpdsDetailsUseCaseImpl): GetAllMvpdsDetailsUseCase
}
