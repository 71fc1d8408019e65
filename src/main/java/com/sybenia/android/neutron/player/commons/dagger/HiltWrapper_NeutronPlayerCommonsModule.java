package com.sybenia.android.neutron.player.commons.dagger;

import dagger.Module;

/**
 * Brings in NeutronPlayerCommonsModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = NeutronPlayerCommonsModule.class
)
public final class HiltWrapper_NeutronPlayerCommonsModule {
}
