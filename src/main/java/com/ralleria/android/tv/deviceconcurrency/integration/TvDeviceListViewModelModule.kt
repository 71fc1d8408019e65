/*
 * Dagger module that binds DeviceListReporterImpl to the DeviceListReporter interface. Dagger
 * builds the implementation through its @Inject constructor, so no provider body is needed.
 */
package com.ralleria.android.tv.deviceconcurrency.integration

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceListReporter
import com.ralleria.android.tv.deviceconcurrency.internal.DeviceListReporterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvDeviceListViewModelModule {

    @Binds
    abstract fun bindDeviceListReporter(
        deviceListReporterImpl: DeviceListReporterImpl
    ): DeviceListReporter
}
