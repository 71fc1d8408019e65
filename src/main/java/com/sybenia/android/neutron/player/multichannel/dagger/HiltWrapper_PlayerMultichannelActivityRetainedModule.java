package com.sybenia.android.neutron.player.multichannel.dagger;

import dagger.Module;

/**
 * Pulls PlayerMultichannelActivityRetainedModule into the installing component. It declares no
 * bindings itself.
 */
@Module(
    includes = PlayerMultichannelActivityRetainedModule.class
)
public final class HiltWrapper_PlayerMultichannelActivityRetainedModule {
}
