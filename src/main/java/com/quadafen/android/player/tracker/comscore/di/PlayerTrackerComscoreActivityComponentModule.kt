/*
 * Binds InitializeComscoreTrackerUseCase to InitializeComscoreTrackerUseCaseImpl, whose
 * no-argument @Inject constructor lets Dagger build it without dependencies.
 */
package com.quadafen.android.player.tracker.comscore.di

import com.quadafen.android.player.tracker.comscore.InitializeComscoreTrackerUseCase
import com.quadafen.android.player.tracker.comscore.internal.InitializeComscoreTrackerUseCaseImpl
import dagger.Binds
import dagger.Module

/** The player screen's Comscore measurement. */
@Module
internal interface PlayerTrackerComscoreActivityComponentModule {
    @Binds
    fun bindInitializeComscoreTrackerUseCase(impl: InitializeComscoreTrackerUseCaseImpl): InitializeComscoreTrackerUseCase
}
