package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.domain.usecase.internal.IsOnKidsProfileUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.pagination.ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl
import com.ralleria.android.neutron.domain.usecase.internal.pagination.UniversalItemPagedSourceFactoryImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app-wide domain use cases: paged feeds are read through the universal item repository, the
 * continue-watching feed with the session store; the kids profile check reads the profile in use.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DomainUseCaseSingletonModule {
    @Binds
    fun bindPagedItemsSourceFactory(impl: UniversalItemPagedSourceFactoryImpl): PagedItemsSourceFactory

    @Binds
    fun bindContinueWatchingPagedItemsSourceFactory(
        impl: ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl
    ): ContinueWatchingPagedItemsSourceFactory

    @Binds
    fun bindIsOnKidsProfileUseCase(impl: IsOnKidsProfileUseCaseImpl): IsOnKidsProfileUseCase
}
