/*
 * Provides the season selector's factories to Dagger. Each request builds a new
 * SeasonItemViewModelFactory, which the row factory then receives along with the graph's Tracker
 * and Resources.
 */
package com.sybenia.playplex.tv.containerdetail.internal.dagger

import android.content.res.Resources
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonItemViewModelFactory
import com.sybenia.playplex.tv.containerdetail.internal.season.SeasonSelectorRowFactory
import com.quadafen.playplex.reporting.Tracker
import dagger.Module
import dagger.Provides

@Module
class TvContainerDetailViewModelModule {
 
    @Provides
    fun provideSeasonItemViewModelFactory(): SeasonItemViewModelFactory = SeasonItemViewModelFactory()

    @Provides
    fun provideSeasonRowFactory(
        seasonItemViewModelFactory: SeasonItemViewModelFactory,
        tracker: Tracker,
        resources: Resources,
    ): SeasonSelectorRowFactory = SeasonSelectorRowFactory(seasonItemViewModelFactory, tracker, resources)
}
