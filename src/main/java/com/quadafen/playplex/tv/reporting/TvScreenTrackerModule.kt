package com.quadafen.playplex.tv.reporting

import dagger.Binds
import dagger.Module

/** The TV app's tracker of the main screen's sections (OgAdapterModule hands it on as the common one). */
@Module
abstract class TvScreenTrackerModule {

    @Binds
    abstract fun bindTvScreenTracker(impl: TvScreenTrackerImpl): TvScreenTracker
}
