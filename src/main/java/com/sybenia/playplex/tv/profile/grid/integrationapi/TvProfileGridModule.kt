/*
 * Binds the profile grid's public item-factory and view-inflater interfaces to their internal
 * implementations. The bind methods are Kotlin internal, so outside the module only the interface
 * types are visible.
 */
package com.sybenia.playplex.tv.profile.grid.integrationapi

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItemFactory
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewInflaterImpl
import com.sybenia.playplex.tv.profile.grid.internal.TvProfileGridItemFactoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvProfileGridModule {
    @Binds
    internal abstract fun bindTvProfileGridItemFactory(inflater: TvProfileGridItemFactoryImpl): TvProfileGridItemFactory

    @Binds
    internal abstract fun bindTvProfileGridViewInflater(inflater: ProfileGridViewInflaterImpl): TvProfileGridViewInflater
}
