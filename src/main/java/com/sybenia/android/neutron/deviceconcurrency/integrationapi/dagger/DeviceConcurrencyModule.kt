/*
 * Binds two device concurrency interfaces to their internal implementations, so anything injecting
 * either interface gets the matching Impl class.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListStringStrategyProvider
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceConcurrencyActionCallsReporterImpl
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceListStringStrategyProviderImpl
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyActionCallsReporter
import dagger.Binds
import dagger.Module

/** The device list's texts and its confirmation's reporter. */
@Module
abstract class DeviceConcurrencyModule {

    /**
     * Requests for the device list texts get DeviceListStringStrategyProviderImpl, built through
     * its injectable constructor.
     */
    @Binds
    abstract fun bindDeviceListStringStrategyProvider(
        impl: DeviceListStringStrategyProviderImpl
    ): DeviceListStringStrategyProvider

    /**
     * The action-calls reporter resolves to the Impl that reports the cancel action through the
     * Tracker.
     */
    @Binds
    abstract fun bindDeviceConcurrencyActionCallsReporter(
        impl: DeviceConcurrencyActionCallsReporterImpl
    ): DeviceConcurrencyActionCallsReporter
}
