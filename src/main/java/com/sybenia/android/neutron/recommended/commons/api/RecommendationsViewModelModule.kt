/*
 * Binds player recommendations to UpNextPlayerRecommendations in the view-model component, so each
 * view model has its own.
 */
package com.sybenia.android.neutron.recommended.commons.api

import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.sybenia.android.neutron.recommended.commons.internal.UpNextPlayerRecommendations
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The recommendations of a player screen's view model, disposed with it.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class RecommendationsViewModelModule {

    /**
     * The impl subscribes to content changes in its constructor, so each instance keeps its
     * subscription until dispose is called.
     */
    @Binds
    abstract fun bindPlayerRecommendations(impl: UpNextPlayerRecommendations): PlayerRecommendations
}
