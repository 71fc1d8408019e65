/*
 * Binds InitializeEdenTrackerUseCase to InitializeEdenTrackerUseCaseImpl, built by Dagger through
 * that class's @Inject constructor.
 */
package com.quadafen.android.player.tracker.eden.di

import com.quadafen.android.player.tracker.eden.InitializeEdenTrackerUseCase
import com.quadafen.android.player.tracker.eden.internal.InitializeEdenTrackerUseCaseImpl
import dagger.Binds
import dagger.Module

/** The player screen's Eden reports. */
@Module
internal interface PlayerTrackerEdenActivityComponentModule {
    @Binds
    fun bindInitializeEdenTrackerUseCase(impl: InitializeEdenTrackerUseCaseImpl): InitializeEdenTrackerUseCase
}
