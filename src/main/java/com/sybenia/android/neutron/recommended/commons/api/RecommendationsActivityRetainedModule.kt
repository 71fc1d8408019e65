/*
 * Binds the recommendations config to RecommendationsConfigImpl in the activity-retained
 * component, which survives configuration changes.
 */
package com.sybenia.android.neutron.recommended.commons.api

import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import com.sybenia.android.neutron.recommended.commons.internal.RecommendationsConfigImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * How the player screen shows recommendations, read from the configuration.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RecommendationsActivityRetainedModule {

    /**
     * Unscoped, so each request gets a new impl; the impl reads the configuration holder on every
     * access.
     */
    @Binds
    abstract fun bindRecommendationsConfig(impl: RecommendationsConfigImpl): RecommendationsConfig
}
