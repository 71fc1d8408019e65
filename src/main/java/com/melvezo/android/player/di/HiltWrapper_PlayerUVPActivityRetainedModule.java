package com.melvezo.android.player.di;

import dagger.Module;

/**
 * Pulls PlayerUVPActivityRetainedModule into the installing component. It declares no bindings
 * itself.
 */
@Module(
    includes = PlayerUVPActivityRetainedModule.class
)
public final class HiltWrapper_PlayerUVPActivityRetainedModule {
}
