package com.sybenia.android.neutron.player.commons.dagger;

import dagger.Module;

/**
 * Brings in NeutronPlayerCommonsActivityRetainedModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = NeutronPlayerCommonsActivityRetainedModule.class
)
public final class HiltWrapper_NeutronPlayerCommonsActivityRetainedModule {
}
