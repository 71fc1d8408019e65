package com.sybenia.android.neutron.home.grownups.commons.dagger;

import dagger.Module;

/**
 * Brings in GrownupsCommonsModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = GrownupsCommonsModule.class
)
public final class HiltWrapper_GrownupsCommonsModule {
}
