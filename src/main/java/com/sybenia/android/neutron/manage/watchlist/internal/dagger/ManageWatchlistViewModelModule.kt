/*
 * Binds GetWatchlistItemsUseCase to GetWatchlistItemsUseCaseImpl in Hilt's ViewModelComponent, so
 * view models that ask for the interface get the implementation.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.dagger

import com.sybenia.android.neutron.manage.watchlist.internal.GetWatchlistItemsUseCase
import com.sybenia.android.neutron.manage.watchlist.internal.GetWatchlistItemsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** What the manage watchlist screen's view models load with. */
@Module
@InstallIn(ViewModelComponent::class)
interface ManageWatchlistViewModelModule {
    /**
     * The impl carries no scope annotation, so each injection gets a new instance.
     */
    @Binds
    fun bindGetWatchlistItemsUseCase(impl: GetWatchlistItemsUseCaseImpl): GetWatchlistItemsUseCase
}
