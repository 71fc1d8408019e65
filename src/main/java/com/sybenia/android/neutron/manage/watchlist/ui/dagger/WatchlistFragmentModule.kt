package com.sybenia.android.neutron.manage.watchlist.ui.dagger

import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The watchlist's bindings for the screens that lead to it (the side bar). */
@Module
@InstallIn(FragmentComponent::class)
interface WatchlistFragmentModule {
    @Binds
    fun bindWatchlistNavigator(impl: WatchlistNavigatorImpl): WatchlistNavigator
}
