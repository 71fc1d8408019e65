package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.domain.usecase.internal.pagination.UniversalItemPagedSourceFactoryImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The app-wide domain use cases: paged feeds are read through the universal item repository. */
@Module
@InstallIn(SingletonComponent::class)
internal interface DomainUseCaseSingletonModule {
    @Binds
    fun bindPagedItemsSourceFactory(impl: UniversalItemPagedSourceFactoryImpl): PagedItemsSourceFactory
}
