package com.quadafen.android.player.tracker.comscore.di;

import dagger.Module;

/**
 * Brings in PlayerTrackerComscoreActivityComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = PlayerTrackerComscoreActivityComponentModule.class
)
public final class HiltWrapper_PlayerTrackerComscoreActivityComponentModule {
}
