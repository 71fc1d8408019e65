package com.ralleria.android.neutron.connectivitymanager.internal.dagger;

import dagger.Module;

/**
 * Brings in ConnectivityInternalModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = ConnectivityInternalModule.class
)
public final class HiltWrapper_ConnectivityInternalModule {
}
