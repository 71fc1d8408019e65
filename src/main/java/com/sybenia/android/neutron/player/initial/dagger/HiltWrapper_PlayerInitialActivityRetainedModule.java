package com.sybenia.android.neutron.player.initial.dagger;

import dagger.Module;

/**
 * Pulls PlayerInitialActivityRetainedModule into the installing component. It declares no
 * bindings itself.
 */
@Module(
    includes = PlayerInitialActivityRetainedModule.class
)
public final class HiltWrapper_PlayerInitialActivityRetainedModule {
}
