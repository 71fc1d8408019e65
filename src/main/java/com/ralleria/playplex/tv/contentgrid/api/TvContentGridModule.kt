/*
 * Dagger module that binds ContentGridViewModelFactoryImpl to the ContentGridViewModelFactory
 * interface, so injecting the interface supplies that implementation.
 */
package com.ralleria.playplex.tv.contentgrid.api

import com.ralleria.playplex.tv.contentgrid.internal.ContentGridViewModelFactoryImpl
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvContentGridModule {

    @Binds
    internal abstract fun provideContentGridViewModelFactory(impl: ContentGridViewModelFactoryImpl): ContentGridViewModelFactory
}
