package com.quadafen.android.player.tracker.avia.di;

import dagger.Module;

/**
 * Brings in PlayerTrackerAviaActivityComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = PlayerTrackerAviaActivityComponentModule.class
)
public final class HiltWrapper_PlayerTrackerAviaActivityComponentModule {
}
