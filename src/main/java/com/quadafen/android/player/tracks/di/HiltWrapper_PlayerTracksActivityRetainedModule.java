package com.quadafen.android.player.tracks.di;

import dagger.Module;

/**
 * Brings in PlayerTracksActivityRetainedModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = PlayerTracksActivityRetainedModule.class
)
public final class HiltWrapper_PlayerTracksActivityRetainedModule {
}
