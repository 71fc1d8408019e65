/*
 * Tells Hilt which class to inject wherever InflateTrackSelectionScreen is asked for.
 */
package com.quadafen.android.player.tracks.di

import com.quadafen.android.player.tracks.InflateTrackSelectionScreen
import com.quadafen.android.player.tracks.internal.InflateTrackSelectionScreenImpl
import dagger.Binds
import dagger.Module

/** The player screen's subtitles and track selection. */
@Module
internal interface PlayerTracksActivityRetainedModule {
    @Binds
    fun bindInflateTrackSelectionScreen(impl: InflateTrackSelectionScreenImpl): InflateTrackSelectionScreen
}
