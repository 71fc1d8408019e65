/*
 * Binds InitializePlayerAviaTrackerUseCase to InitializePlayerAviaTrackerUseCaseImpl, which Dagger
 * builds through its @Inject constructor with a Tracker.
 */
package com.quadafen.android.player.tracker.avia.di

import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase
import com.quadafen.android.player.tracker.avia.internal.InitializePlayerAviaTrackerUseCaseImpl
import dagger.Binds
import dagger.Module

/** The player screen's playback tracking. */
@Module
internal interface PlayerTrackerAviaActivityComponentModule {
    @Binds
    fun bindInitializePlayerAviaTrackerUseCase(impl: InitializePlayerAviaTrackerUseCaseImpl): InitializePlayerAviaTrackerUseCase
}
