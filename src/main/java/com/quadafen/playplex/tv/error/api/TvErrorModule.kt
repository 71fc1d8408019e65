/*
 * Supplies TvErrorIntentFactory; with no scope annotation, each injection gets a new
 * TvErrorIntentFactoryImpl.
 */
package com.quadafen.playplex.tv.error.api

import com.quadafen.playplex.tv.error.internal.nav.TvErrorIntentFactoryImpl
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory
import dagger.Module
import dagger.Provides

@Module
class TvErrorModule {

    @Provides
    fun provideTvErrorIntentFactory(): TvErrorIntentFactory = TvErrorIntentFactoryImpl()
}
