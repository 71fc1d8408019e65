package com.quadafen.android.player.playback.position.saver.di;

import dagger.Module;

/**
 * Brings in PlayerPlaybackPositionSaverActivityComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = PlayerPlaybackPositionSaverActivityComponentModule.class
)
public final class HiltWrapper_PlayerPlaybackPositionSaverActivityComponentModule {
}
