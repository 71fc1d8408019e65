package com.sybenia.android.neutron.player.reporting.commons.dagger;

import dagger.Module;

/**
 * Brings in NeutronPlayerReportingActivityRetainedModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = NeutronPlayerReportingActivityRetainedModule.class
)
public final class HiltWrapper_NeutronPlayerReportingActivityRetainedModule {
}
