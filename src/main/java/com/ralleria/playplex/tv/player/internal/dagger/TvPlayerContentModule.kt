/*
 * Binds the player-content interface and the two reporter interfaces to their implementations in
 * the activity-retained component, so these objects live across configuration changes of the
 * activity.
 */
package com.ralleria.playplex.tv.player.internal.dagger

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import com.ralleria.playplex.tv.player.internal.playercontent.PlayerContentImpl
import com.ralleria.playplex.tv.player.internal.reporting.MaxStreamsReachedReporterImpl
import com.ralleria.playplex.tv.player.internal.reporting.RecommendationsReporterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The player screen's queue, one per screen, the stream limit alert's reporter and the
 * recommendations' reporter.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class TvPlayerContentModule {

    /**
     * The scope makes every injection within one retained component share a single
     * PlayerContentImpl.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindPlayerContent(impl: PlayerContentImpl): PlayerContent

    /**
     * Unscoped, as is the recommendations reporter below: each injection point gets a new
     * instance.
     */
    @Binds
    abstract fun bindMaxStreamsReachedReporter(impl: MaxStreamsReachedReporterImpl): MaxStreamsReachedReporter

    @Binds
    abstract fun bindRecommendationsReporter(impl: RecommendationsReporterImpl): RecommendationsReporter
}
