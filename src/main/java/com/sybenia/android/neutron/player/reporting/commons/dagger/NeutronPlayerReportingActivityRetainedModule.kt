/*
 * Binds the player's reporting types in the activity-retained component, so they live as long as
 * one player screen, across configuration changes.
 */
package com.sybenia.android.neutron.player.reporting.commons.dagger

import com.quadafen.android.neutron.player.commons.reporting.PlayerEventTrackerImpl
import com.ralleria.android.neutron.modulesapi.player.state.PlayerActivityState
import com.ralleria.android.neutron.modulesapi.playercommons.reporting.PlayerEventTracker
import com.sybenia.android.neutron.player.reporting.commons.internal.PlayerActivityStateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/** The player's event tracker (loads, plays, chapters, heartbeats) and the screen state it reads. */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface NeutronPlayerReportingActivityRetainedModule {
    /**
     * Activity-retained code that asks for PlayerEventTracker is given PlayerEventTrackerImpl.
     */
    @Binds
    fun bindPlayerEventTracker(impl: PlayerEventTrackerImpl): PlayerEventTracker

    /**
     * The implementation is activity-retained scoped, so every request within one screen shares a
     * single closing flag.
     */
    @Binds
    fun bindPlayerActivityState(impl: PlayerActivityStateImpl): PlayerActivityState
}
