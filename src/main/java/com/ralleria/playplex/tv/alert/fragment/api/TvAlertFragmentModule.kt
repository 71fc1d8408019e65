package com.ralleria.playplex.tv.alert.fragment.api

import com.ralleria.playplex.tv.alert.fragment.internal.TvAlertFragmentFactory
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Offers the TV alert fragment to every screen that shows an alert. */
@Module
@InstallIn(SingletonComponent::class)
interface TvAlertFragmentModule {
    @Binds
    fun bindAlertFragmentFactory(factory: TvAlertFragmentFactory): AlertFragmentFactory
}
