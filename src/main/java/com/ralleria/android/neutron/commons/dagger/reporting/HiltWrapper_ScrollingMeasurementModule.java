package com.ralleria.android.neutron.commons.dagger.reporting;

import dagger.Module;

/**
 * Brings in ScrollingMeasurementModule through includes; this class declares no bindings of its own.
 */
@Module(
    includes = ScrollingMeasurementModule.class
)
public final class HiltWrapper_ScrollingMeasurementModule {
}
