package com.ralleria.android.neutron.commons.dagger.module;

import dagger.Module;

/**
 * Brings in SingletonModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = SingletonModule.class
)
public final class HiltWrapper_SingletonModule {
}
