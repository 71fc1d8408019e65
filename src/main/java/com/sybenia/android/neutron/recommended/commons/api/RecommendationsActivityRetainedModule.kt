package com.sybenia.android.neutron.recommended.commons.api

import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import com.sybenia.android.neutron.recommended.commons.internal.TvRecommendationsConfig
import dagger.Binds
import dagger.Module

/** The player screen's recommendations: how they show. */
@Module
abstract class RecommendationsActivityRetainedModule {

    @Binds
    abstract fun bindRecommendationsConfig(impl: TvRecommendationsConfig): RecommendationsConfig
}
