/*
 * Dagger supplies InitializePlaybackPositionSaverImpl wherever InitializePlaybackPositionSaver is
 * asked for, building it through the impl's @Inject constructor. The module adds no code of its
 * own.
 */
package com.quadafen.android.player.playback.position.saver.di

import com.quadafen.android.player.playback.position.saver.InitializePlaybackPositionSaver
import com.quadafen.android.player.playback.position.saver.internal.InitializePlaybackPositionSaverImpl
import dagger.Binds
import dagger.Module

/** The player screen's playhead saving. */
@Module
internal interface PlayerPlaybackPositionSaverActivityComponentModule {
    @Binds
    fun bindInitializePlaybackPositionSaver(impl: InitializePlaybackPositionSaverImpl): InitializePlaybackPositionSaver
}
