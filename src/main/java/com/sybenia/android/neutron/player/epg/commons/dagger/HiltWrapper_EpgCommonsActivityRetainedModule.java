package com.sybenia.android.neutron.player.epg.commons.dagger;

import dagger.Module;

/**
 * Pulls EpgCommonsActivityRetainedModule into the installing component. It declares no bindings
 * itself.
 */
@Module(
    includes = EpgCommonsActivityRetainedModule.class
)
public final class HiltWrapper_EpgCommonsActivityRetainedModule {
}
