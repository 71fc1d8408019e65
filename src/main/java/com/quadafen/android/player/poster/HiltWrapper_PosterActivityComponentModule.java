package com.quadafen.android.player.poster;

import dagger.Module;

/**
 * Brings in PosterActivityComponentModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = PosterActivityComponentModule.class
)
public final class HiltWrapper_PosterActivityComponentModule {
}
