package com.quadafen.android.player.tracker.eden.di;

import dagger.Module;

/**
 * Brings in PlayerTrackerEdenActivityComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = PlayerTrackerEdenActivityComponentModule.class
)
public final class HiltWrapper_PlayerTrackerEdenActivityComponentModule {
}
