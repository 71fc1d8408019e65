package com.sybenia.android.neutron.player.reporting.commons.dagger;

import dagger.Module;

/**
 * Brings in NeutronPlayerReportingViewModelModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = NeutronPlayerReportingViewModelModule.class
)
public final class HiltWrapper_NeutronPlayerReportingViewModelModule {
}
