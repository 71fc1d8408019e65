package com.sybenia.android.neutron.player.endactions.commons.dagger;

import dagger.Module;

/**
 * Pulls PlayerEndActionsActivityRetainedModule into the installing component. It declares no
 * bindings itself.
 */
@Module(
    includes = PlayerEndActionsActivityRetainedModule.class
)
public final class HiltWrapper_PlayerEndActionsActivityRetainedModule {
}
