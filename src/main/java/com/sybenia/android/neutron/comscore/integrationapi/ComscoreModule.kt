package com.sybenia.android.neutron.comscore.integrationapi

import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.sybenia.android.neutron.comscore.internal.ComscoreTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Adds the Comscore tracker to the app's trackers: the player's reports reach Comscore. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ComscoreModule {
    @Binds
    @IntoSet
    fun bindComscoreTracker(tracker: ComscoreTracker): BaseTracker
}
